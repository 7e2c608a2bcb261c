/*
 * Shows a board's tasks in a calendar with week and month views, with a Compose calendar above a
 * task list. onCreateView builds the views and adapter. When a Board argument is present, it also
 * sets up the board view model, loads three months of tasks and starts collectors that feed the
 * view model's task stream into the adapter. setViewMode switches week or month only outside
 * landscape and suppresses list layout, which collectTasks lifts when new items arrive. The shared
 * activity view model owns the selected date, and each task emission copies it into selectedDate.
 * onPause logs today's open and done counts once per view, and logs a view switch.
 */
package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import clear.todo.list.calendar.task.board.R
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.util.ArrayList
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardTheme
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.task.TaskItem
import pixie.ui.flexibleadapter.common.SmoothScrollLinearLayoutManager

class CalendarFragment : ThemedFragment() {
    lateinit var binding: FragmentCalendarBoardBinding
    lateinit var taskAdapter: BoardTaskAdapter
    val viewModel: CalendarViewModel by activityViewModels()
    /**
     * Reset to today in onCreateView, then replaced by the view model's date on each task
     * emission; findSameWeekday and onPause read it.
     */
    @JvmField var selectedDate: LocalDate = LocalDate.now()
    /**
     * True for week view; set from isNotLandscape at view creation, so landscape starts in month
     * mode and setViewMode cannot change it there.
     */
    @JvmField var weekMode = true
    /**
     * Set once setViewMode changes the mode and cleared only in onCreateView, so every later
     * onPause logs the switch.
     */
    var viewSwitched = false
    /**
     * Read once per onCreateView; isNotLandscape uses this stored value, not the live
     * configuration.
     */
    var orientation = Configuration.ORIENTATION_PORTRAIT

    var tasksByDate = mutableMapOf<LocalDate, List<TaskItem>>()
    /**
     * Guards onPause so today's counts are logged at most once per created view.
     */
    var statsSent = false
    /**
     * Optional listener told about mode changes and the week start; while null, nobody is
     * notified.
     */
    @JvmField var callbacks: ViewModelState? = null

    var center = false

    /**
     * Opens the task editor for a new all-day task that starts on the selected date at the current
     * time of day, in the system zone, and returns true; HomeActivity.instance must be non-null or
     * this throws.
     */
    override fun hasCustomToolbar(): Boolean {
        val homeActivity = HomeActivity.instance!!
        val task = TaskEntity()

        val calendar = selectedDate.atTime(LocalTime.now())
        val instant = calendar.atZone(ZoneId.systemDefault()).toInstant()
        val date = Date.from(instant)

        task.startTime = date.toTaskTime()
        task.isAllDay = true

        homeActivity.openTaskEditor(task)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_calendar_board, container, false)
        // Required views: a missing one fails like a generated view binding
        val composeView = v.findViewById<ComposeView>(R.id.compose_view_calendar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + v.resources.getResourceName(R.id.compose_view_calendar)
            )
        val emptyImg = v.findViewById<ImageView>(R.id.emptyImg)
            ?: throw NullPointerException(
                "Missing required view with ID: " + v.resources.getResourceName(R.id.emptyImg)
            )
        val emptyText = v.findViewById<TextView>(R.id.emptyText)
            ?: throw NullPointerException(
                "Missing required view with ID: " + v.resources.getResourceName(R.id.emptyText)
            )
        val toCategory = v.findViewById<RecyclerView>(R.id.onGoingTaskRecycler)
            ?: throw NullPointerException(
                "Missing required view with ID: " + v.resources.getResourceName(R.id.onGoingTaskRecycler)
            )

        val scrollView = v.findViewById<ScrollView>(R.id.scrollView)
        // The cast assumes the inflated root is a ConstraintLayout; any other root throws
        // ClassCastException.
        val rootLayout = v as ConstraintLayout
        binding =
            FragmentCalendarBoardBinding(rootLayout, composeView, emptyImg, emptyText, toCategory, 0)
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, DispatchHandler(0))

        // Must be read before weekMode is computed below, since isNotLandscape depends on it.
        orientation = requireContext().resources.configuration.orientation
        viewSwitched = false

        // Starts with an empty list; items arrive later through collectTasks.
        taskAdapter = BoardTaskAdapter(
            ArrayList<TaskItem>(), null, requireContext(), true
        ).apply {
            eventListener = AdapterCallback(26, false)
            initialize()
            swipeEnabled = true
            longPressDragEnabled = true
            selectionMode = 1
            animationsEnabled = true
        }
        // Each new view starts on today and clears the stats guard.
        selectedDate = LocalDate.now()
        weekMode = isNotLandscape()
        statsSent = false

        binding.focusButton.setContent { CalendarScreen(this@CalendarFragment) }
        binding.saveButton.apply {
            layoutManager = SmoothScrollLinearLayoutManager(this@CalendarFragment.context)
            adapter = taskAdapter

            // These Ref holders give CalendarTouchListener mutable state that lasts between touch
            // events; firstTouch starts true for the first gesture.
            val touchStart = Ref.ObjectRef<Any?>()
            val moved = Ref.BooleanRef()
            val lastTouch = Ref.ObjectRef<Any?>()
            val firstTouch = Ref.BooleanRef()
            firstTouch.element = true
            setOnTouchListener(
                CalendarTouchListener(touchStart, lastTouch, firstTouch, this, moved, this@CalendarFragment)
            )
            addOnScrollListener(CalendarScrollListener(this@CalendarFragment, 0))

            taskAdapter.showHeaders = false
            taskAdapter.resetItems()
        }

        // Board setup and both collectors run only when an ARG_BOARD argument is present; without
        // it the list stays empty.
        arguments?.getParcelable<Board>("ARG_BOARD")?.let { initialBoard ->
            theme = initialBoard.theme

            // The creation view model is keyed by board id in the host context's store, so each
            // board gets its own instance; the cast throws if the context is not a
            // ViewModelStoreOwner.
            val owner = context as ViewModelStoreOwner
            val mvPath = initialBoard.id
            val creationViewModel = ViewModelProvider(owner)[mvPath, BoardCreateViewModel::class]
            creationViewModel.setBoard(initialBoard)

            viewModel.init(requireContext())
            loadTasksForMonth(selectedDate)

            // 设置初始日期
            viewModel.selectedDate.value = selectedDate
            // These collectors live in the view's lifecycleScope, so they end with the view.
            viewLifecycleOwner.lifecycleScope.launch { collectBoardState() }
            viewLifecycleOwner.lifecycleScope.launch { collectTasks() }
            // 初始化主题相关 UI
            theme?.let { t ->
                val onSurfaceColorStateList = ColorStateList.valueOf(t.getOnSurfaceColor())
                binding.cancelButton.imageTintList = onSurfaceColorStateList
                binding.titleText.setTextColor(t.getOnSurfaceColor())
            }

            // Without a theme the adapter gets BoardTheme.EMPTY; notifyDataSetChanged redraws rows
            // already bound so they pick up the theme.
            val activeTheme = theme ?: BoardTheme.EMPTY
            taskAdapter.theme = activeTheme
            taskAdapter.notifyDataSetChanged()
        }

        // The flag is committed synchronously before the tooltip shows, so later view creations
        // skip it.
        if (!PrefsHelper.getBoolean("pplanner", Context.MODE_PRIVATE, "is_calendar_tooltip_showed", false)) {
            val editor = AppContext.get().getSharedPreferences("pplanner", Context.MODE_PRIVATE).edit()
            editor.putBoolean("is_calendar_tooltip_showed", true)
            editor.commit()
            Tooltip(requireActivity(), getString(R.string.cal_tooltip_content), R.drawable.ic_tooltip_cal)
                .show(binding.focusButton, TooltipPosition.BOTTOM_CENTER)
        }

        return binding.rootLayout
    }

    private suspend fun collectBoardState() {
        // Only non-null boards update the theme; null emissions leave the current theme in place.
        viewModel.boardState.collect { board ->
            if (board != null) {
                theme = board.theme
            }
        }
    }

    private suspend fun collectTasks() {
        // Each emission first copies the view model's selected date, then lifts any layout
        // suppression left by setViewMode before swapping in the new items.
        viewModel.tasksStream.collect { items ->
            selectedDate = viewModel.selectedDate.value

            binding.saveButton.suppressLayout(false)
            taskAdapter.updateDataSet(items, true)
        }
    }

    /**
     * fromCallback is true when the change came from callbacks, which stops it echoing back.
     * Example: in week mode, setViewMode(false, false) sets viewSwitched, scrolls to the top,
     * suppresses layout, posts DelayedLayoutAction after 50 ms and calls onWeekModeChanged(false).
     */
    fun setViewMode(fromCallback: Boolean, weekMode: Boolean) {
        if (!isNotLandscape()) return

        val oldWeek = this.weekMode

        // 记录视图切换
        if (oldWeek != weekMode) {
            viewSwitched = true
        }

        this.weekMode = weekMode

        binding.saveButton.scrollToPosition(0)

        // 临时禁止布局
        binding.saveButton.suppressLayout(true)

        binding.saveButton.postDelayed(DelayedLayoutAction(this, 10), 50L)
        if (!fromCallback)
            callbacks?.onWeekModeChanged(weekMode)
    }

    override fun onResume() {
        super.onResume()
        val semantics = HomeActivity.instance!!
        semantics.setFabIcon(null)
        AnalyticsHelper.triggerLog("tri_enter_calendar")

        // Tells callbacks the first day of the week on every resume.
        callbacks?.onWeekStart(firstDayOfWeek())
    }

    override fun onPause() {
        super.onPause()
        val items = taskAdapter.currentItems.map { it as TaskItem }
        // Counts are sent only while today is selected, and once per created view.
        if (selectedDate == LocalDate.now() && !statsSent) {
            statsSent = true
            // Open means an uncompleted event and progress not 100, and done means progress 100 or
            // a completed event. An item with no event and progress below 100 is in neither. For
            // example, items at progress 100, with an open event at 40, and with no event at 0
            // give done 1 and open 1.
            val openCount = items.filter {
                val event = it.event
                event != null && !event.isCompleted && it.task.progress != 100
            }.size
            val doneCount = items.filter {
                if (it.task.progress == 100) return@filter true
                val event = it.event
                return@filter event != null && event.isCompleted
            }.size

            val bundle = Bundle()
            bundle.putInt("done_num", doneCount)
            bundle.putInt("open_num", openCount)
            logEvent(bundle, "cal_today_stat")
            // AnalyticsCounter.count keeps the largest total seen: with count 5 and total 3 it
            // stays 5, and with total 7 it becomes 7.
            val total = doneCount + openCount
            val count = AnalyticsCounter.count
            AnalyticsCounter.count = if (total < count) count else total
        }

        if (viewSwitched) {
            val bundle = Bundle()
            // Logs the mode in effect at pause time, not the one switched from.
            bundle.putString("result", if (weekMode) "week" else "month")
            logEvent(bundle, "action_cal_view_switch")
        }
    }

    /**
     * Any orientation other than landscape, including undefined, counts as not landscape.
     */
    fun isNotLandscape(): Boolean {
        return orientation != Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Asks the view model for tasks from the first day of the previous month to the last day of
     * the next month; for a date in March, that is 1 February to 30 April. Returns tasksByDate as
     * currently held, which this method does not change.
     */
    fun loadTasksForMonth(date: LocalDate): Map<LocalDate, List<TaskItem>> {
        viewModel.loadRange(
            YearMonth.from(date.minusMonths(1)).atDay(1).toEpochMillis(),
            YearMonth.from(date.plusMonths(1)).atEndOfMonth().toEpochMillis()
        )
        return tasksByDate
    }

    /**
     * Matches by day of week only, picking the day in the given week that lines up with
     * selectedDate; returns null if the week lacks that weekday.
     */
    fun findSameWeekday(week: WeekRange): WeekDay? {
        return week.days.find { it.date.dayOfWeek == selectedDate.dayOfWeek }
    }

    companion object {
        /** findSameWeekday, as CalendarEventHandler calls it. */
        @JvmStatic
        fun findSameWeekday(fragment: CalendarFragment, week: WeekRange): WeekDay? = fragment.findSameWeekday(week)
    }
}
