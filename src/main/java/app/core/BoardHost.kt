/*
 * A bottom sheet that creates a new board or edits an existing one: it collects the name, the
 * theme and the flag style, and shows AI-generated tasks when a board name was passed in.
 * Construction builds workingBoard and reads the recently picked remote theme names from
 * preferences. onCreateView binds the views, wires the name watcher, the save and cancel buttons,
 * both theme lists and the flag-style rows, then loads fresh themes and, for an existing board,
 * collects its tasks. The name watcher, the flag-style clicks and saving all share the mutable
 * workingBoard. refreshThemeLists must reorder themeList and recompute selectedThemeIndex before
 * notifyThemeAdapters redraws the lists.
 */
package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.edit
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import clear.todo.list.calendar.task.board.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardTheme
import pixie.clear.todo.data.TaskFilter

/**
 * A null initialBoard puts the sheet in create mode; any other value edits that board through a
 * working copy.
 */
class BoardHost(
    val initialBoard: Board?,
    val boardName: String,
    val defaultName: String,
    val aiTaskEntityList: List<TaskEntity>,
) : BaseSheetFragment() {
    val boardRepository = AppContext.get().taskRepository()
    /**
     * These lateinit views are assigned in onCreateView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BoardCreateBinding
    lateinit var sheetContext: Context
    lateinit var remoteThemeRecyclerView: RecyclerView
    lateinit var localThemeRecyclerView: RecyclerView
    var transportHolder: TransportHolder? = null

    /**
     * This is null for a new board, so findSelectedThemeIndex starts at 0 in that case.
     */
    var selectedTheme: BoardTheme? = initialBoard?.theme
    var aiTasks = ArrayList<TaskEntity>()
    /**
     * A mutable copy of the list passed in, so changes here do not reach the caller's list;
     * aiTaskList exposes it.
     */
    var aiTaskEntities: MutableList<TaskEntity> = aiTaskEntityList.toMutableList()

    /** The AI break-down's tasks that a new board is saved with (BoardSaver). */
    val aiTaskList: List<TaskEntity>
        get() = aiTaskEntities
    val isNewBoard: Boolean = initialBoard == null
    /**
     * A new board gets a fresh id and a TaskFilter keyed by that same id. An existing board is
     * copied with its own theme copy, so flag-style edits on workingBoard.theme leave
     * initialBoard.theme untouched.
     */
    var workingBoard = if (initialBoard == null) {
        val newBoard = Board()
        newBoard.id = BoardDatabaseProvider.newId()
        newBoard.filter = TaskFilter(newBoard.id)
        newBoard
    } else {
        initialBoard.copy(theme = initialBoard.theme.copy())
    }
    /**
     * Assigned in onCreateView with a plain copy(), so it shares its theme instance with
     * initialBoard.
     */
    var editedBoard: Board? = null
    var viewModel: BoardCreateViewModel? = null
    /**
     * The order here fixes the preset indices used by findSelectedThemeIndex, for example
     * PRESET_THIRD is index 1.
     */
    val presetThemes: List<BoardTheme> = listOf(
        BoardTheme.PRESET_FIRST,
        BoardTheme.PRESET_THIRD,
        BoardTheme.PRESET_SECOND,
        BoardTheme.PRESET_FOURTH,
        BoardTheme.PRESET_FIFTH,
    )
    lateinit var aiAgent: AiAgent
    var themeList: MutableList<BoardTheme> = ArrayList()
    /**
     * This runs during construction, after themeList is set to an empty list, so only presets can
     * match here; refreshThemeLists recomputes it once the catalogue is loaded.
     */
    var selectedThemeIndex: Int = findSelectedThemeIndex()
    val remoteThemeNames: MutableList<String>

    init {
        // The raw value only decides emptiness; the list is then read through PrefsHelper under
        // the same key. An empty value gives an empty list rather than the single empty entry that
        // splitting "" would produce, while "a,b" gives [a, b].
        val json = PrefStore.getString(AppContext.get(), "last_selected_remote_theme_name_list", "")!!
        if (!TextUtils.isEmpty(json)) {
            remoteThemeNames = PrefsHelper.getPref("last_selected_remote_theme_name_list", "").split(",").toMutableList()
        } else {
            remoteThemeNames = ArrayList()
        }
    }

    /**
     * This no-argument path is taken when the system recreates the fragment: the sheet then runs
     * in create mode with empty names, and a non-fatal exception is recorded to Crashlytics.
     */
    constructor() : this(null, "", "", emptyList()) {
        FirebaseCrashlytics.getInstance().recordException(Exception("unhandled create-board recreate construct"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!isNewBoard) {
            // editedBoard stays null for a new board.
            editedBoard = initialBoard!!.copy()
        }
        sheetContext = requireContext()
        // The layout is inflated without a parent and returned as the fragment's view.
        val contentView = layoutInflater.inflate(R.layout.board_create_bottom_sheet, null, false)

        // Every listed child of the sheet layout has to be present.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(contentView, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(contentView.resources.getResourceName(id)))

        val aiBoardTaskList = requireChild<ComposeView>(R.id.aiBoardTaskList)
        // Some children are only checked for presence and their results are dropped.
        requireChild<TextView>(R.id.auto_sync_hint_text)
        val boardNameEditText = requireChild<TextInputEditText>(R.id.boardNameEditText)
        requireChild<TextInputLayout>(R.id.boardNameField)
        val flagStyleLayout = ItemBoardThemeBinding.bind(requireChild<View>(R.id.bookmarkStyleLayout))
        val btnCancel = requireChild<MaterialButton>(R.id.btnCancel)
        val btnSave = requireChild<MaterialButton>(R.id.btnSave)
        val flagStyleCheckboxLayout = ItemBoardThemeBinding.bind(requireChild<View>(R.id.checkboxStyleLayout))
        requireChild<MaterialSwitch>(R.id.deleteBoardSwitch)
        val dialogTitle = requireChild<TextView>(R.id.dialogTitle)
        requireChild<LinearLayout>(R.id.flagStyleLayout)
        val hideBoardSwitch = requireChild<MaterialSwitch>(R.id.hideBoardSwitch)
        val layoutDeleteBoard = requireChild<LinearLayout>(R.id.layoutDeleteBoard)
        val layoutHideBoard = requireChild<LinearLayout>(R.id.layoutHideBoard)
        val nestedScrollView = requireChild<NestedScrollView>(R.id.nestedScrollView)
        val regenerateButton = requireChild<MaterialButton>(R.id.regenerateButton)
        val remoteRecyclerView = requireChild<RecyclerView>(R.id.remoteThemeRecyclerView)
        requireChild<TextView>(R.id.themeGroupTitle)
        val recyclerView = requireChild<RecyclerView>(R.id.themeRecyclerView)
        val titleLimit = requireChild<TextView>(R.id.titleLimit)
        // This throws ClassCastException if the layout root is not a LinearLayout.
        binding = BoardCreateBinding(
            contentView as LinearLayout,
            aiBoardTaskList,
            boardNameEditText,
            flagStyleLayout,
            btnCancel,
            btnSave,
            flagStyleCheckboxLayout,
            dialogTitle,
            hideBoardSwitch,
            layoutDeleteBoard,
            layoutHideBoard,
            nestedScrollView,
            regenerateButton,
            remoteRecyclerView,
            recyclerView,
            titleLimit
        )
        aiAgent = AiAgent.getInstance(sheetContext)
        // The cached catalogue is reordered before the adapters are attached, so the first draw
        // already shows the selected and recent themes first.
        themeList = ThemeCatalog.remoteThemes().toMutableList()
        refreshThemeLists()
        localThemeRecyclerView = binding.themeRecyclerView
        remoteThemeRecyclerView = binding.remoteThemeRecyclerView
        remoteThemeRecyclerView.visibility = View.VISIBLE
        remoteThemeRecyclerView.setItemViewCacheSize(20)

        // Called again after the default name is assigned, because the enabled state reflects
        // workingBoard.name at the moment of the call.
        updateSaveButtonState()
        // The AI task list and the regenerate button appear only when a board name was supplied.
        if (boardName.isNotEmpty()) {
            binding.aiBoardTaskList.setContent {
                AiBoardTaskList(aiTasks)
            }
            // The AI break-down of the board name can be asked for again (ActionDispatcher case 12).
            binding.regenerateButton.visibility = View.VISIBLE
            binding.regenerateButton.setOnClickListener {
                ActionDispatcher(this, 12).invoke()
            }
        }
        if (isNewBoard) {
            workingBoard.name = defaultName
        }
        updateSaveButtonState()
        val dialogTitleText = getString(if (isNewBoard) R.string.create_board_title else R.string.edit_board_title)
        binding.dialogTitle.text = dialogTitleText
        // Only types 0 and 3 allow renaming; other types keep their label read-only.
        val nameEditable = workingBoard.type == 0 || workingBoard.type == 3
        binding.boardNameEditText.isEnabled = nameEditable
        val editableName = workingBoard.getLabel(sheetContext)
        binding.boardNameEditText.setText(editableName)
        binding.boardNameEditText.setSelection(binding.boardNameEditText.length())
        // The counter starts from workingBoard.name, not from the label shown in the field.
        updateTitleCounter(workingBoard.name)
        binding.boardNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The text is trimmed, then checked against 1..maxLength. With a max of 30, "  Work "
            // stores "Work" (4 / 30). Text that is all spaces, or longer than the max, stores ""
            // and disables Save.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()
                val isValid = text.length in 1..EditTextUtils.maxLength(binding.boardNameEditText)
                workingBoard.name = if (isValid) text else ""
                updateTitleCounter(if (isValid) text else "")
                updateSaveButtonState()
            }
        })
        binding.btnSave.setOnClickListener {
            // dismiss runs only after saveBoard returns, so the sheet stays open while saving.
            lifecycleScope.launch {
                saveBoard()
                dismiss()
            }
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.themeRecyclerView.layoutManager = LinearLayoutManager(
            sheetContext
            , LinearLayoutManager.HORIZONTAL
            , false
        )
        binding.themeRecyclerView.adapter = BoardAdapter(this, 0)
        binding.remoteThemeRecyclerView.layoutManager = LinearLayoutManager(
            sheetContext
            , LinearLayoutManager.HORIZONTAL
            , false
        )
        // Only the remote list's adapter uses stable ids.
        binding.remoteThemeRecyclerView.adapter = BoardAdapter(this, 1).apply {
            setHasStableIds(true)
        }
        // A new board has nothing to hide, so the row is removed; for an existing board of a
        // non-renamable type, both the switch and its row are disabled.
        if (isNewBoard) {
            binding.layoutHideBoard.visibility = View.GONE
        } else {
            if (workingBoard.type != 0 && workingBoard.type != 3) {
                binding.hideBoardSwitch.isEnabled = false
                binding.layoutHideBoard.isEnabled = false
            }
        }
        // The delete row is hidden in both modes.
        binding.layoutDeleteBoard.visibility = View.GONE
        bindFlagStyles()
        // The catalogue's themes (theme_endpoint, else the bundled manifest) replace the cached ones.
        lifecycleScope.launch {
            // After loading, the catalogue is read again, reordered and redrawn, because the
            // earlier list came from the cache.
            ThemeLoader(sheetContext).loadThemes()
            themeList = ThemeCatalog.remoteThemes().toMutableList()
            refreshThemeLists()
            notifyThemeAdapters()
        }
        if (initialBoard != null) {
            // Keyed by the board id in the store of the hosting context, which must be a
            // ViewModelStoreOwner or the cast throws; each emission replaces aiTasks with the task
            // entities.
            viewModel = ViewModelProvider(sheetContext as ViewModelStoreOwner)[initialBoard.id, BoardCreateViewModel::class.java].also { it.setBoard(initialBoard) }
            lifecycleScope.launch {
                viewModel?.tasks?.collect { tasks ->
                    aiTasks = ArrayList(tasks.map { it.entity })
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet's parent container carries the behaviour, which opens fully expanded and skips
        // the collapsed state when dismissed.
        val parent = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private suspend fun saveBoard() {
        // workingBoard carries the typed name; a new board has no editedBoard.
        val boardToSave = workingBoard
        // The theme reference is taken before BoardSaver runs and is then passed to
        // BoardThemePrefs together with the saved board.
        val currentTheme = boardToSave.theme
        BoardSaver(this).save()
        BoardThemePrefs.themeApplied(boardToSave, currentTheme)
    }

    /**
     * Three chained blocks redraw the bookmark row (selected when flagStyle is 1) and the checkbox
     * row (selected when flagStyle is 0, with its first two views hidden). They then install click
     * listeners that set flagStyle and call this method again, so every click redraws both rows
     * and re-installs the listeners.
     */
    fun bindFlagStyles(): Unit = with(binding.bookmarkStyleLayout) {
        titleView.text = getString(R.string.board_flag_style_bookmark)
        val bookmarkSelected = workingBoard.theme.flagStyle == 1
        (fifthView as LinearLayout).isSelected = bookmarkSelected
        (thirdView as MaterialCheckBox).isChecked = true
        (thirdView as MaterialCheckBox).buttonTintList = ColorStateList.valueOf(ThemeColors.current().checkedTint)
        (fourthView as MaterialCheckBox).buttonTintList = ColorStateList.valueOf(ThemeColors.current().uncheckedTint)
    }.run {
        binding.checkboxStyleLayout.titleView.text = getString(R.string.board_flag_style_checkbox)
        val themeOption = workingBoard.theme.flagStyle == 0
        (binding.checkboxStyleLayout.fifthView as LinearLayout).isSelected = themeOption
        binding.checkboxStyleLayout.firstView.visibility = View.INVISIBLE
        binding.checkboxStyleLayout.secondView.visibility = View.INVISIBLE
        (binding.checkboxStyleLayout.fourthView as MaterialCheckBox).buttonTintList = ColorStateList.valueOf(CheckboxColors.unchecked.color)
        (binding.checkboxStyleLayout.thirdView as MaterialCheckBox).buttonTintList = ColorStateList.valueOf(CheckboxColors.checked.color)
        (binding.checkboxStyleLayout.thirdView as MaterialCheckBox).isChecked = true
    }.also {
        (binding.checkboxStyleLayout.thirdView as MaterialCheckBox).isChecked = true
        (binding.checkboxStyleLayout.fifthView as LinearLayout).setOnClickListener {
            workingBoard.theme.flagStyle = 0
            bindFlagStyles()
        }
        (binding.bookmarkStyleLayout.fifthView as LinearLayout).setOnClickListener {
            workingBoard.theme.flagStyle = 1
            bindFlagStyles()
        }
    }

    /**
     * Themes are matched by name. With themeList [A,B,C,D], C selected and recent names [B,C], the
     * front part is the distinct list [C,B], so the result is [C,B,A,D]. Recent names that are
     * missing from the catalogue are skipped.
     */
    fun refreshThemeLists() {
        val remoteThemes = ArrayList<BoardTheme>()
        val localThemes = ArrayList<BoardTheme>()
        themeList.find { selectedTheme?.name.equals(it.name) }?.let {
            remoteThemes.add(it)
        }
        if (remoteThemeNames.size > 0) {
            for (name in remoteThemeNames) {
                themeList.find { themeName ->
                    name.equals(themeName.name)
                }?.let { theme -> localThemes.add(theme) }
            }
        }
        // The selected theme and the recently picked remote themes move to the front.
        val additionalThemes = (remoteThemes + localThemes).distinct()
        themeList = (
            additionalThemes +
                themeList.filter { theme ->
                    !(remoteThemes + localThemes).contains(theme)
                }
            ).toMutableList()
        // Reordering moves the selected theme, so its index must be recomputed here before the
        // adapters are notified.
        selectedThemeIndex = findSelectedThemeIndex()
    }

    fun notifyThemeAdapters() {
        // Both lists are fully rebound, because the whole order may have changed.
        remoteThemeRecyclerView.adapter?.notifyDataSetChanged()
        localThemeRecyclerView.adapter?.notifyDataSetChanged()
    }

    fun updateTitleCounter(text: String) {
        // The error colour shows when the length reaches the max, for example 20 / 20.
        val colorRes = if (text.length >= EditTextUtils.maxLength(binding.boardNameEditText))
            ThemeColors.current().errorColor else ThemeColors.current().secondaryTextColor
        binding.titleLimit.setTextColor(colorRes)
        binding.titleLimit.setText("${text.length} / ${EditTextUtils.maxLength(binding.boardNameEditText)}")
    }

    fun updateSaveButtonState() {
        // Save is enabled only while the stored name is non-empty, and the watcher stores "" for
        // invalid text.
        binding.btnSave.isEnabled = workingBoard.name.length > 0
    }

    fun updateTaskProgress(progressBinding: ItemBoardThemeBinding) {
        // With no tasks, the label is cleared and the indicator disabled; the early return also
        // avoids a division by zero below.
        if (aiTasks.isEmpty()) {
            progressBinding.titleView.setText("")
            (progressBinding.fifthView as LinearProgressIndicator).isEnabled = false
            return
        }
        val completedCount = aiTasks.count { it.progress == 100 }
        progressBinding.titleView.setText("$completedCount/${aiTasks.size}")
        (progressBinding.fifthView as LinearProgressIndicator).let {
            it.isEnabled = true
            // Integer percentage of tasks at progress 100, for example 2 of 3 gives 66.
            it.setProgress(completedCount * 100 / aiTasks.size, true)
        }
    }

    /**
     * Presets take indices 0 to 4, and themeList entries take 5 plus their position. A colour
     * match at themeList position 2 yields 7, while no match yields 0, the same as a null
     * selection.
     */
    fun findSelectedThemeIndex(): Int {
        val current = selectedTheme ?: return 0
        // The last matching theme wins; remote themes are counted after the presets.
        var index = 0
        presetThemes.forEachIndexed { presetIndex, preset ->
            if (preset.sameColorsAs(current)) {
                index = presetIndex
            }
        }
        themeList.forEachIndexed { remoteIndex, remote ->
            if (remote.sameColorsAs(current)) {
                index = presetThemes.size + remoteIndex
            }
        }
        return index
    }

    companion object {
        /** The sheet's save step, under the static name its suspend bodies call. */
        suspend fun saveBoard(host: BoardHost) = host.saveBoard()
    }
}
