/*
 * Shows one board's tasks in a draggable list, styled by the board's theme, and puts locked themes
 * behind a preview bar and a purchase dialog. onCreateView reads the board from the arguments,
 * gets a board view model keyed by the board id, and starts collectors: task lists go to
 * updateTasks, and calendar events go back into the board view model through startCalendarSync.
 * When a drag ends, onTaskActionState marks the item completed or reopened by where it was dropped
 * relative to the open/completed boundary, then reorders on the IO dispatcher. onResume and
 * onPause handle the theme, paywall, a one-time tooltip and a once-per-view stats log, while
 * hasCustomTitle runs the exit chain: purchase dialog, exit prompt, interstitial, then navigation.
 */
package pixie.clear.todo.ui.board

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.core.ActionDispatcher
import app.core.AdHandle
import app.core.AdManager
import app.core.BoardActionHandler
import app.core.BoardExitAdCoroutine
import app.core.AdapterConfig
import app.core.AnalyticsHelper
import app.core.BoardCreateViewModel
import app.core.BoardLoader
import app.core.loadTaskBoardCoroutine
import app.core.BoardTaskAdapter
import app.core.BoardThemePrefs
import app.core.BoardViewModel
import app.core.CalendarViewModel
import app.core.ExitBoardDialogFragment
import app.core.ExitPromptDialog
import app.core.FeatureFlags
import app.core.FlexibleItem
import app.core.ItemHolder
import app.core.TaskBoardBinding
import app.core.TaskBoardClickListener
import app.core.MenuOption
import app.core.PurchaseThemeDialog
import app.core.TaskEventRepository
import app.core.TaskItemCallback
import app.core.TaskViewHolder
import app.core.ThemeBackground
import app.core.ThemePreviewBar
import app.core.ThemedFragment
import app.core.Tooltip
import app.core.TooltipPosition
import app.core.TrialSettings
import app.core.isCalendarEvent
import app.core.logBundleEvent
import app.core.markCompleted
import app.core.markUncompleted
import app.core.openTaskEditor
import app.core.reorderTasks
import app.core.replaceFragment
import kotlin.jvm.internal.Ref
import app.core.setEventCompleted
import clear.todo.list.calendar.task.board.R
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.TodoApp
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardTheme
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.task.TaskItem
import pixie.ui.flexibleadapter.common.SmoothScrollLinearLayoutManager

/**
 * Implements TaskItemCallback and is registered with the adapter as its listener, so drag states
 * reach onTaskActionState.
 */
class TaskBoardFragment : ThemedFragment(), TaskItemCallback {

    val appComponent: BoardViewModel = TodoApp.getInstance().getAppComponent()

    /**
     * Fragment-scoped calendar model: refreshed in onCreateView, and its events stream is
     * collected in startCalendarSync.
     */
    internal val viewModel: CalendarViewModel by viewModels()

    /**
     * Shared repository: built from the application only when no instance exists yet, then reused;
     * calendar-event completion changes go through it.
     */
    val repository: TaskEventRepository = run {
        val app = TodoApp.getInstance()
        if (TaskEventRepository.instance == null) {
            TaskEventRepository.instance = TaskEventRepository(app)
        }
        TaskEventRepository.instance!!
    }

    // Board menu operations by key: the option shown and the action it runs
    @JvmField
    val operations = mapOf(
        "editBoard" to (MenuOption(TodoApp.getInstance().getString(R.string.operation_edit_board), R.drawable.ic_setting_black_24) to BoardActionHandler(this, 1)),
        "addToWidget" to (MenuOption(TodoApp.getInstance().getString(R.string.operation_add_to_widget), R.drawable.app_widget_icon) to BoardActionHandler(this, 2)),
        "hideCompleted" to (MenuOption(TodoApp.getInstance().getString(R.string.operation_hide_completed), R.drawable.ic_hide) to BoardActionHandler(this, 3)),
        "showCompleted" to (MenuOption(TodoApp.getInstance().getString(R.string.operation_show_completed), R.drawable.ic_eye) to BoardActionHandler(this, 4)),
        "deleteBoard" to (MenuOption(TodoApp.getInstance().getString(R.string.operation_delete_board), R.drawable.ic_delete) to BoardActionHandler(this, 5)),
    )

    val pendingItems = mutableListOf<Any>()

    lateinit var binding: TaskBoardBinding
    lateinit var board: Board
    /**
     * Kept so that setting up again cancels the previous task collector before starting a new one.
     */
    private var dataJob: Job? = null
    /**
     * Same role as dataJob, for the calendar-event collector started by startCalendarSync.
     */
    private var calendarJob: Job? = null

    /**
     * Assigned in onCreateView after board is set, because board.id is the view model key; reading
     * it earlier throws.
     */
    private lateinit var boardViewModel: BoardCreateViewModel

    /** The board's view model (its board and tasks). */
    val taskBoardViewModel: BoardCreateViewModel
        get() = boardViewModel
    lateinit var taskAdapter: BoardTaskAdapter
    /**
     * Set when a drag starts (action 2) and read when the drag ends (action 0).
     */
    var selectedTask: TaskItem? = null
    /**
     * Holds the adapter position taken at drag start.
     */
    var selectedTaskId: Int? = null

    var isDialogShown = false
    @JvmField
    var exitInterstitial: AdHandle? = null

    /**
     * Set by both showThemeDialog and the exit prompt, so either one stops a later exit prompt for
     * this fragment.
     */
    private var isExitPrompted = false
    /**
     * Latest list from the task flow; it stays null until the first emission, and hasCustomToolbar
     * and onPause check for that.
     */
    private var tasks: List<TaskItem>? = null
    /**
     * Makes board_stat log at most once per created view; onCreateView resets it.
     */
    private var isStatSaved = false
    private var isFromAi = false
    /**
     * Lets the fall-down layout animation run only once; onDestroy clears it.
     */
    private var hasAnimated = false

    /**
     * Per-board flag keyed by board id, default true, read by startCalendarSync.
     */
    @JvmField
    val showCompletedPrefs: SharedPreferences =
        TodoApp.getInstance().getSharedPreferences("prefs_board_show_completed_flag", Context.MODE_PRIVATE)

    /**
     * Needs theme to be non-null; the status bar is made transparent (0) so the themed background
     * shows behind it.
     */
    fun applyTheme() {
        // Apply the Theme Background
        binding.root.background = ColorDrawable(theme!!.getSurfaceColor())
        activity?.window?.statusBarColor = 0
        binding.themeBackgroundImage.setContent {
            ThemeBackground(theme = theme!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.fragment_task_board, container, false)

        // Fails fast with the resource name when the layout lacks a view the binding needs.
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        binding = TaskBoardBinding(
            view as ConstraintLayout,
            findRequired(R.id.backBtn),
            findRequired(R.id.boardTitle),
            findRequired(R.id.editBtn),
            findRequired(R.id.emptyGroup),
            findRequired(R.id.emptyImg),
            findRequired(R.id.emptyTxt),
            findRequired(R.id.onGoingTaskRecycler),
            findRequired(R.id.themeBackgroundImage),
            findRequired(R.id.themePreviewing)
        )

        // The adapter starts empty; rows arrive later through updateTasks.
        val tasksList: MutableList<TaskItem> = ArrayList()
        taskAdapter = BoardTaskAdapter(tasksList, null, requireContext(), true)
        taskAdapter.config = AdapterConfig(26, false)
        taskAdapter.prepare()
        taskAdapter.dragEnabled = true
        taskAdapter.moveEnabled = true
        taskAdapter.mode = 1
        taskAdapter.animationsEnabled = true

        binding.onGoingTaskRecycler.layoutManager = SmoothScrollLinearLayoutManager(requireContext())

        // Load the layout animation
        val controller = AnimationUtils.loadLayoutAnimation(
            context, R.anim.layout_animation_fall_down
        )

        // Apply it to the RecyclerView
        binding.onGoingTaskRecycler.layoutAnimation = controller
        // Drag support and the touch helper are set up after the adapter is attached to the
        // RecyclerView.
        binding.onGoingTaskRecycler.adapter = taskAdapter
        taskAdapter.setDragEnabled(true)
        taskAdapter.initTouchHelper()
        taskAdapter.addListener(this)

        binding.backBtn.setOnClickListener(TaskBoardClickListener(this, 0))

        binding.editBtn.setOnClickListener(TaskBoardClickListener(this, 1))

        // Extract data from Arguments
        arguments?.getParcelable<Board>("ARG_BOARD")?.let { board ->
            this.board = board
            theme = board.theme

            (context ?: TodoApp.getInstance()).also {
                binding.boardTitle.text = board.getLabel(it)
            }

            // A null theme falls back to BoardTheme.EMPTY for the adapter.
            taskAdapter.theme = theme ?: BoardTheme.EMPTY
            taskAdapter.board = this.board
        }

        // Extract isFromAi flag
        arguments?.getBoolean("ARG_IS_FROM_AI")?.let { isFromAi = it }

        isStatSaved = false

        // Scoped to the host, which must be a ViewModelStoreOwner or the cast throws, and keyed by
        // board id, so each board keeps its own instance across fragment recreation.
        boardViewModel = ViewModelProvider(context as ViewModelStoreOwner)[
            board.id,
            BoardCreateViewModel::class.java
        ].also {
            it.setBoard(board)
        }

        viewModel.refreshAll(requireContext())
        // Collectors use the view lifecycle scope, so they stop when the view is destroyed.
        dataJob?.let { it.cancel("re-initialize ${board.name}") }
        dataJob = viewLifecycleOwner.lifecycleScope.launch {
            boardViewModel.tasks.collect { updateTasks(it) }
        }
        // The stored board is followed (BoardLoader) and its changes shown (loadTaskBoardCoroutine).
        viewLifecycleOwner.lifecycleScope.launch { BoardLoader(boardViewModel)() }
        viewLifecycleOwner.lifecycleScope.launch { loadTaskBoardCoroutine(this@TaskBoardFragment) }

        // Must run after boardViewModel is assigned, because the collector writes calendar events
        // into it.
        startCalendarSync()

        // Pads the title by the status-bar height, since the status bar is transparent; the insets
        // are returned unconsumed for other views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.boardTitle) { titleView, insets ->
            titleView.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }

        updatePaywall()

        // Same check as in onResume: a finished theme trial on a non-free theme without premium
        // opens the purchase dialog.
        if (isPromptDue() && !board.theme.free &&
            !TodoApp.getInstance().getSharedPreferences("pplanner", Context.MODE_PRIVATE).getBoolean("is_premium_vip", false)
        ) {
            showThemeDialog()
        }

        return binding.root

    }

    fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun updateTasks(tasks: List<TaskItem>) {
        // Stored for onPause stats and the today/overdue dialog in hasCustomToolbar.
        this.tasks = tasks

        taskAdapter.updateItems(tasks)

        if (!this.hasAnimated && isFromAi) {
            this.hasAnimated = true
            binding.onGoingTaskRecycler.scheduleLayoutAnimation()
        }

        // INVISIBLE rather than GONE keeps the empty group's layout space when tasks exist.
        binding.emptyGroup.visibility = when (tasks.isEmpty()) {
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    /**
     * Whether a trial of this board's theme was started and has run longer than the trial period.
     */
    private fun isPromptDue(): Boolean {
        val lastTimestamp = BoardThemePrefs.getThemeTime(this.board.id)

        // 0 means no trial start was recorded for this board, so no prompt is due.
        if (lastTimestamp == 0L) return false

        // Example: a start 90000 ms ago against a trial period of 60000 gives gap 90000 > 60000,
        // so the prompt is due.
        val gap = System.currentTimeMillis() - lastTimestamp
        return gap > TrialSettings.trialPeriod.value.toLong()
    }

    fun showThemeDialog() {
        // This guard keeps repeated back presses or resumes from stacking dialogs. The dialog's
        // dismissal resets it (ActionDispatcher case 26).
        if (!isDialogShown) {
            // Marking the exit prompt as shown means a back press after this dialog skips the exit
            // prompt.
            isExitPrompted = true
            isDialogShown = true

            PurchaseThemeDialog().apply {
                this.board = this@TaskBoardFragment.board
                this.onDismissCallback = ActionDispatcher(this@TaskBoardFragment, 26)
                // After a purchase, the theme is applied again and the preview bar is hidden by
                // updatePaywall.
                this.onPurchaseComplete = {
                    applyTheme()
                    updatePaywall()
                }
                var lastTheme: BoardTheme? = null
                try {
                    val json = Json.Default
                    val string = TodoApp.getInstance().getSharedPreferences("pplanner", Context.MODE_PRIVATE).getString(this@TaskBoardFragment.board.id + "_last_theme", "")!!
                    lastTheme = json.decodeFromString(BoardTheme.serializer(), string)
                } catch (e: Exception) {
                }
                // A missing or unreadable saved theme falls back to EMPTY.
                this.lastTheme = lastTheme ?: BoardTheme.EMPTY
            }.show(requireActivity().supportFragmentManager, PurchaseThemeDialog::class.simpleName)
        }
    }

    /**
     * Today and overdue boards with loaded tasks open the task-items dialog; any other case opens
     * the editor for a new task already set to this board's category. It always returns true.
     */
    override fun hasCustomToolbar(): Boolean {
        return when {
            (this.board.isToday() || this.board.isOverdue()) && this.tasks != null -> {
                HomeActivity.instance!!.showTaskItemsDialog(this.tasks!!, true)
                true
            }
            else -> {
                HomeActivity.instance!!.openTaskEditor(TaskEntity().apply {
                    this.category = this@TaskBoardFragment.board.id
                    this.useNowCategory = true
                })

                true
            }
        }
    }

    /**
     * True only when the premium flag is unset and the board's theme is not free.
     */
    private fun isPaywallNeeded(): Boolean {
        return !TodoApp.getInstance().getSharedPreferences("pplanner", Context.MODE_PRIVATE).getBoolean("is_premium_vip", false) && !board.theme.free
    }

    override fun onResume() {
        super.onResume()

        applyTheme()
        updatePaywall()

        if (isPromptDue() && !board.theme.free &&
            !TodoApp.getInstance().getSharedPreferences("pplanner", Context.MODE_PRIVATE).getBoolean("is_premium_vip", false)
        ) {
            showThemeDialog()
        }

        // Launched on the fragment's lifecycle scope each time the fragment resumes.
        lifecycleScope.launch(block = BoardExitAdCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        val i = TodoApp.getInstance()

        taskAdapter.refreshItems()

        // A one-time tooltip for board type 4: the flag is committed before the tooltip shows, and
        // the early return skips the analytics log on that resume.
        if (this.board.type == 4 && !TodoApp.getInstance().getSharedPreferences("pplanner", Context.MODE_PRIVATE).getBoolean("is_inbox_tooltip_showed", false)) {
            i.getSharedPreferences("pplanner", Context.MODE_PRIVATE).edit().apply {
                putBoolean("is_inbox_tooltip_showed", true)
                commit()
            }

            Tooltip(requireActivity(), getString(R.string.inbox_tooltip_content), R.drawable.ic_tooltip_description).show(
                binding.boardTitle, TooltipPosition.BOTTOM_CENTER)

            return
        }

        // tri_enter_board is logged only when no paywall applies.
        if (!isPaywallNeeded())
            AnalyticsHelper.triggerLog("tri_enter_board")
    }

    override fun onPause() {
        super.onPause()

        if (this.theme != null && this.tasks != null && !isStatSaved) {
            isStatSaved = true

            // Done means progress 100 or event state 3, and open is exactly the rest. Example: 5
            // tasks, 2 at progress 100 and 1 event in state 3, give done 3 and open 2.
            logBundleEvent(bundleOf(
                "done_num" to this.tasks!!.filter { it.entity.progress == 100 || (it.event?.state == 3) }.size,
                "open_num" to this.tasks!!.filter { it.event?.state != 3 && it.entity.progress != 100 }.size,
                "theme" to this.theme!!.name,
            ), "board_stat")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        this.hasAnimated = false
    }

    // Shows the theme preview bar while the board's theme is still locked
    fun updatePaywall() {
        // With no paywall, the theme is recorded as saved and the preview bar hidden; otherwise
        // the bar shows, and its unlock button opens the purchase dialog.
        return when {
            !this.isPaywallNeeded() -> {
                BoardThemePrefs.markThemeSaved(this.board.id)
                binding.themePreviewing.visibility = View.GONE
                return
            }
            else -> {
                binding.themePreviewing.visibility = View.VISIBLE

                binding.themePreviewing.setContent {
                    ThemePreviewBar(
                        theme = theme!!,
                        onUnlockClick = { showThemeDialog() }
                    )
                }
            }
        }
    }

    fun startCalendarSync() {
        // Returns when the fragment is not attached, since the view lifecycle scope is needed.
        if (!isAdded)
            return

        // Read once when the collector starts, so a changed preference takes effect only after
        // this method runs again.
        val showCompleted = showCompletedPrefs.getBoolean(board.id, true)

        calendarJob?.let { it.cancel("re-initialize calendarJob") }
        calendarJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { boardViewModel.setCalendarEvents(it, showCompleted) }
        }
    }

    // --- TaskItemCallback Implementation ---
    override fun onTaskActionState(holder: ItemHolder?, action: Int) {
        holder.toString()
        val dragHolder = holder as? TaskViewHolder
        // Action 2 records the dragged item, action 0 handles the drop, and any other action is
        // ignored.
        if (action != 0) {
            if (action != 2 || dragHolder == null) {
                return
            }
            selectedTaskId = dragHolder.bindingAdapterPosition
            selectedTask = taskAdapter.getItem(dragHolder.bindingAdapterPosition) as TaskItem
            return
        }

        var eventMoved = false
        var movedPosition: Int? = null
        val item = selectedTask
        if (item != null) {
            // Items before this index are the ones not completed yet
            val openCount = taskAdapter.currentItems.count { !(it as TaskItem).isCompleted() }
            movedPosition = taskAdapter.currentItems.indexOf(item)
            if (movedPosition >= openCount && !item.isCompleted()) {
                if (isCalendarEvent(item)) {
                    eventMoved = true
                    setEventCompleted(item, repository, true, movedPosition!! + 1)
                } else {
                    markCompleted(item.entity)
                }
                item.entity.title
            } else if (movedPosition!! < openCount && item.isCompleted()) {
                if (isCalendarEvent(item)) {
                    setEventCompleted(item, repository, false, movedPosition!!)
                } else {
                    markUncompleted(item.entity)
                }
                item.entity.title
            }
        }

        // Runs in its own IO scope, not tied to the fragment lifecycle; the Ref holders pass
        // whether an event moved and the drop position.
        CoroutineScope(Dispatchers.IO).launch {
            reorderTasks(Ref.BooleanRef().also { it.element = eventMoved }, Ref.ObjectRef<Int?>().also { it.element = movedPosition })
        }
    }

    /**
     * Every move is allowed, so completion is decided only when the drag ends.
     */
    override fun canMoveItem(fromPosition: Int, toPosition: Int): Boolean = true

    /**
     * Back handling, which always returns true: a locked theme without premium opens the purchase
     * dialog and stops; otherwise the exit prompt may show once, then an interstitial, then
     * navigation.
     */
    override fun hasCustomTitle(): Boolean {
        if (!board.theme.free) {
            if (!TodoApp.getInstance().getSharedPreferences("pplanner", Context.MODE_PRIVATE).getBoolean("is_premium_vip", false)) {
                showThemeDialog()
                return true
            }
        }

        // Guards against board being unset when back is pressed before the arguments are read.
        if (::board.isInitialized && FeatureFlags.isEnabled("exit_board")) {
            // Default boards still on a free theme other than the plain one get no exit prompt
            val skipsExitPrompt = theme?.free != false &&
                board.id in arrayOf(Board.TODAY.id, Board.ALL_TASKS.id) &&
                theme?.name != BoardTheme.EMPTY.name
            if (!skipsExitPrompt && !isExitPrompted) {
                isExitPrompted = true
                val activity = requireActivity()
                val dialog = ExitBoardDialogFragment()
                dialog.from = "exit_board_" + board.theme.name
                dialog.show(activity.supportFragmentManager, ExitPromptDialog::class.java.simpleName)
                return true
            }
        }

        if (AdManager.isEnabled()) {
            // The ad handle is cleared only when the interstitial reports it was shown.
            if (AdManager.showInterstitial(requireActivity(), "slot_board_exit_interstitial", exitInterstitial)) {
                exitInterstitial = null
            }
        }

        val activity = HomeActivity.instance!!
        activity.previousFragment.toString()
        // With no previous screen recorded, the board list becomes the target.
        if (activity.previousFragment == null) {
            activity.previousFragment = activity.boardListFragment
        }
        var bundle: Bundle? = null
        val previous = activity.previousFragment
        // Going back to the board list passes its current view mode so it opens in the same
        // layout.
        if (previous is BoardListFragment) {
            bundle = Bundle()
            bundle.putInt("ARG_VIEW_TYPE", previous.viewMode)
        }
        val current = activity.previousFragment
        if (current == null) {
            activity.replaceFragment(BoardListFragment::class.java, bundle)
            return true
        }
        activity.replaceFragment(current.javaClass, bundle)
        return true
    }
}
