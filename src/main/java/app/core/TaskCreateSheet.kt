/*
 * A bottom sheet that either creates a new task or edits a given one, and builds its view tree by
 * hand with required lookups. The constructor fixes the task, a snapshot copy and the
 * create-or-edit mode. onCreateView binds the views, fills them from task, attaches the listeners,
 * builds the sub-task list and starts background work. onViewCreated expands the sheet and starts
 * a lifecycle-scoped job, kept in dataJob and cancelled in onDestroyView. On dismiss, edit mode
 * saves the task, and a pending tooltip flag triggers work on the home activity.
 */
package app.core

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import clear.todo.list.calendar.task.board.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import pixie.ai.task.data.model.Event
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.BoardTheme
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.task.TaskItem
import pixie.ui.flexibleadapter.common.SmoothScrollLinearLayoutManager
import java.util.ArrayList
import java.util.Date

/**
 * Bottom sheet for creating and editing tasks.
 */
class TaskCreateSheet(
    entity: TaskEntity?,
    val date: Date?,
    val source: String,
    val event: Event?,
) : BaseBottomSheetDialog() {

    /**
     * Fragment recreation needs a no-arg constructor. This one builds an empty create-mode sheet
     * with source "recreate" and records a non-fatal exception, so such recreations are reported.
     */
    constructor() : this(null, null, "recreate", null) {
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("unhandled create-task recreate construct"))
    }

    /**
     * Taken at construction. loadSubTasks casts it to TaskRepositoryImpl, so any other
     * implementation makes that call throw ClassCastException.
     */
    val repository = AppContext.getInstance().repository

    @JvmField
    var task: TaskEntity
    /**
     * A copy of task taken in init before any edits, so it keeps the starting values while task
     * changes.
     */
    var originalTask: TaskEntity
    lateinit var subTaskAdapter: BoardTaskAdapter
    var subTasks: ArrayList<TaskEntity>
    /**
     * Null until onViewCreated stores the job it launches; only this job is cancelled in
     * onDestroyView.
     */
    var dataJob: LaunchedJob? = null

    /**
     * Decided once in init from the task id, so the mode stays fixed even if the id changes later.
     */
    val isCreate: Boolean
    lateinit var binding: FragmentTaskCreateBinding

    var reminderManager: ReminderManager? = null
    /**
     * Hides the Fragment's own context and is only set in onCreateView; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    var reminderNotifier: ReminderNotifier? = null
    lateinit var taskAndEventData: TaskAndEventStore
    /**
     * When true at dismiss, onDismiss runs the home coroutine and may log an analytics event.
     */
    var tooltipPending: Boolean = false

    init {
        task = entity ?: TaskEntity()
        originalTask = task.copy()
        isCreate = task.id == ""
        subTasks = ArrayList<TaskEntity>()
    }

    val viewModel: CalendarBoardViewModel by viewModels()

    // Reloads the sub tasks of the current task and hands them on with the event
    suspend fun loadSubTasks(): Any? {
        // Replaces subTasks with a fresh list. The adapter was built from its own copy, so this
        // assignment alone does not change the rows shown.
        subTasks = ArrayList((repository as TaskRepositoryImpl).getSubTasks(task.id))
        return taskAndEventData.handleSubTasks(subTasks, event)
    }

    fun updateSubTaskVisibility() {
        // The sub-task label is hidden when the adapter has no rows, and a background coroutine
        // then handles the change.
        binding.subtaskText.visibility =
            if (subTaskAdapter.items.size == 0) View.GONE else View.VISIBLE
        CoroutineLauncher.launch(
            ScopeFactory.create(BackgroundDispatcher.instance),
            null,
            SubTaskChangeCoroutine(this, null),
            3,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must come first, because the notifier, reminder manager, store and adapter set up below
        // all use it.
        context = requireContext()
        reminderNotifier = ReminderNotifier(context, "reminder")
        // Inflated without a parent and not attached; binding.root, built from this view, is what
        // onCreateView returns.
        val view =
            layoutInflater.inflate(R.layout.task_create_bottom_sheet, null, false)

        // Looks up a child view that the layout must contain
        fun <T : View> findRequired(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id),
                )

        // Each lookup throws NullPointerException naming the missing resource, so a layout
        // mismatch fails at creation, not at first use.
        val datePickIcon = findRequired<MaterialButton>(R.id.datePickIcon)
        val datePickTxt = findRequired<TextView>(R.id.datePickTxt)
        val flagIcon = findRequired<MaterialButton>(R.id.flagIcon)
        val locationEditField = findRequired<TextInputLayout>(R.id.locationEditField)
        val locationEditText = findRequired<TextInputEditText>(R.id.locationEditText)
        val locationIcon = findRequired<MaterialButton>(R.id.locationIcon)
        // Looked up only to check that it exists; the result is discarded.
        findRequired<Barrier>(R.id.locationOrSettingBarrier)
        val subTaskRecyclerView = findRequired<RecyclerView>(R.id.subTaskRecyclerView)
        val subtaskIcon = findRequired<MaterialButton>(R.id.subtaskIcon)
        val subtaskText = findRequired<TextView>(R.id.subtaskText)
        findRequired<LinearLayout>(R.id.taskSettingLayout)
        val taskStatusCb = findRequired<MaterialCheckBox>(R.id.taskStatusCb)
        findRequired<TextInputLayout>(R.id.taskTitleEditField)
        val taskTitleEditText = findRequired<TextInputEditText>(R.id.taskTitleEditText)
        findRequired<LinearLayout>(R.id.taskTitleLayout)
        val topTitleLayout = findRequired<View>(R.id.topTitleLayout)

        val activity = requireActivity()

        // Casts the root to ConstraintLayout, so the layout's root must be one or this throws
        // ClassCastException.
        binding =
            FragmentTaskCreateBinding(
                view as ConstraintLayout,
                datePickIcon,
                datePickTxt,
                flagIcon,
                locationEditField,
                locationEditText,
                locationIcon,
                subTaskRecyclerView,
                subtaskIcon,
                subtaskText,
                taskStatusCb,
                taskTitleEditText,
                HeaderLayoutBinding.bind(topTitleLayout),
            )

        val titleEditText = binding.taskTitleEditText
        // The keyboard is requested for the title in both modes; in edit mode the focus is cleared
        // again further down.
        titleEditText.requestFocus()
        activity.getSystemService(Context.INPUT_METHOD_SERVICE)
            .let { it as InputMethodManager }
            .showSoftInput(titleEditText, InputMethodManager.SHOW_IMPLICIT)

        // Creates the shared ReminderManager on first use; later sheets reuse the same instance.
        if (ReminderManager.instance == null)
            ReminderManager.instance = ReminderManager(context)
        reminderManager = ReminderManager.instance!!

        taskAndEventData = TaskAndEventStore(context)

        // Runs before the header setup below, which then overwrites the focus button's enabled
        // state with the progress check until this method runs again.
        updateButtonsEnabled()
        updateDateText()
        with(binding.headerLayout) {
            titleText.text = getString(
                if (isCreate) {
                    R.string.create_task_title
                } else {
                    R.string.edit_task_title
                },
            )
            // The focus button shows only in edit mode and is enabled unless progress is exactly
            // 100.
            focusButton.visibility = if (isCreate) View.GONE else View.VISIBLE
            focusButton.isEnabled = task.progress != 100
            focusButton.setOnClickListener(ClickListener(this@TaskCreateSheet, 5))
            saveButton.setOnClickListener(ClickListener(this@TaskCreateSheet, 6))
            cancelButton.icon =
                context.getDrawable(if (isCreate) R.drawable.ic_close_24 else R.drawable.ic_arrow_down_24)
            cancelButton.setOnClickListener(ClickListener(this@TaskCreateSheet, 1))
        }

        with(binding.taskStatusCb) {
            visibility = if (isCreate) View.GONE else View.VISIBLE
            // The checked state is set before the listener is attached, so this initial value does
            // not fire CheckedListener.
            isChecked = task.progress == 100
            setOnCheckedChangeListener(CheckedListener(this@TaskCreateSheet, 3))
        }

        with(binding.taskTitleEditText) {
            if (isCreate) requestFocus() else clearFocus()
        }
        // The title is filled before TitleWatcher is added, so the first fill triggers no change
        // callback; the cursor is then placed at the end.
        binding.taskTitleEditText.setText(task.title)
        binding.taskTitleEditText.setSelection(binding.taskTitleEditText.length())
        binding.taskTitleEditText.addTextChangedListener(TitleWatcher(this, 1))
        binding.taskTitleEditText.onFocusChangeListener = FocusListener(this, 0)

        // One listener shared by the date text and the date icon, so both open the same action.
        val dateClickListener = ClickListener(this, 4)
        binding.datePickTxt.setOnClickListener(dateClickListener)
        binding.datePickIcon.setOnClickListener(dateClickListener)

        binding.flagIcon.setOnClickListener(ClickListener(this, 2))
        updateIconTint()

        binding.subtaskIcon.setOnClickListener(ClickListener(this, 0))

        // The location field is shown only when the task already has a location; its text is also
        // set before its watcher is added.
        if (task.location.isNotEmpty()) {
            binding.locationEditField.visibility = View.VISIBLE
            binding.locationEditText.setText(task.location)
        }

        binding.locationEditText.addTextChangedListener(TitleWatcher(this, 0))
        binding.locationEditText.onFocusChangeListener = FocusListener(this, 1)

        binding.locationIcon.setOnClickListener(ClickListener(this, 3))

        // Each entity in subTasks is wrapped as a TaskItem in a new list, so later changes to
        // subTasks do not reach the adapter.
        subTaskAdapter = BoardTaskAdapter(
            ArrayList(subTasks.map { TaskItem(it, null) }),
            null, context,
            false,
        ).apply {
            config = AdapterConfig(
                26, false,
            )
            subTaskRows = true
        }
        binding.subTaskRecyclerView.layoutManager =
            SmoothScrollLinearLayoutManager(context)
        binding.subTaskRecyclerView.adapter = subTaskAdapter
        // Dragging is disabled, yet the touch helper is set up and its callback enabled;
        // refreshDragState then applies these settings.
        subTaskAdapter.setDragEnabled(false)
        subTaskAdapter.initTouchHelper()
        subTaskAdapter.touchCallback.enabled = true
        subTaskAdapter.refreshDragState()

        subTaskAdapter.addObserver(DataObserver(this, 0))

        // This job is not stored, so onDestroyView does not cancel it the way it cancels dataJob.
        CoroutineLauncher.launch(
            ScopeFactory.create(BackgroundDispatcher.instance),
            null,
            SheetCoroutine(this, null),
            3,
        )

        viewModel.load(requireContext())

        return binding.root
    }

    override fun onDestroyView() {
        // Stops the lifecycle job started in onViewCreated before the view is torn down.
        dataJob?.cancel(null)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only edits are saved here; in create mode dismissing saves nothing.
        if (!isCreate) {
            saveTask()
        }

        if (tooltipPending) {
            // The home activity must exist, or the !! throws. Its flag is true only around the
            // launch call and is reset right after.
            val activity = HomeActivity.instance!!
            activity.applyNotificationState = true
            CoroutineLauncher.launch(
                LifecycleUtils.scope(activity),
                null,
                HomeCoroutine(activity, null),
                3,
            )
            activity.applyNotificationState = false

            // The home-entry event is logged only if the compact tooltip has already been shown.
            val showed = PrefsHelper.getBoolean("pplanner", 0, "is_compact_tooltip_showed", false)
            if (showed) {
                AnalyticsHelper.triggerLog("tri_enter_home")
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet opens fully expanded and, with skipCollapsed, skips the collapsed state when
        // dragged down.
        with(BottomSheetBehavior.from((view.parent as View))) {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Tied to this fragment's lifecycle and kept so it can be cancelled in onDestroyView.
        dataJob = CoroutineLauncher.launch(
            LifecycleUtils.scope(this),
            null,
            ViewCreatedCoroutine(this, null),
            3,
        )
        FragmentUtils.attach(this, SheetAction(this, 3))
    }

    fun scrollToSubTask(position: Int) {
        val view = binding.subTaskRecyclerView
        // Posting defers the scroll until the RecyclerView has handled pending layout, so the new
        // position exists.
        view.post { view.scrollToPosition(position) }
    }

    fun updateDateText() {
        // A start time of 0 ms means no date; the text is then left unchanged, not cleared.
        binding.datePickTxt.isActivated = task.startTime.time != 0L
        if (task.startTime.time != 0L) {
            // The colour is worked out from the sheet's date, falling back to the task's start
            // time when that date is null.
            val color =
                DateUtils.resolveColor(
                    task,
                    BoardTheme.DARK,
                    date ?: task.startTime,
                )
            // A pure event shows its schedule date; otherwise the sheet's date is shown. For
            // example, with date null and no pure event, the task's start time is used.
            val shownDate =
                if (event?.isPureEvent == true) event.scheduleDate else date
            val reminderStr =
                DateUtils.format(
                    task,
                    color,
                    null,
                    false,
                    shownDate ?: task.startTime,
                    6,
                )
            binding.datePickTxt.text = reminderStr
            binding.datePickTxt.setTextColor(color)
        }
    }

    fun saveTask() {
        // Runs TaskSaveAction in a newly created background scope, not in this fragment's
        // lifecycle scope.
        CoroutineLauncher.launch(
            ScopeFactory.create(BackgroundDispatcher.instance),
            null,
            { TaskSaveAction(this@TaskCreateSheet)() },
            3,
        )
    }

    fun updateIconTint() {
        // A category with no entry falls back to DEFAULT; the same colour tints both the flag icon
        // and the checkbox.
        val categoryColor = CategoryColor.byCategory[task.category] ?: CategoryColor.DEFAULT
        binding.flagIcon
            .setIconTint(ColorStateList.valueOf(categoryColor.color))
        binding.taskStatusCb.setButtonTintList(ColorStateList.valueOf(categoryColor.color))
    }

    /**
     * Save and focus are enabled only when the title has text.
     */
    fun updateButtonsEnabled() {
        val enabled = task.title.isNotEmpty()
        with(binding.headerLayout) {
            saveButton.isEnabled = enabled
            focusButton.isEnabled = enabled
        }
    }
}
