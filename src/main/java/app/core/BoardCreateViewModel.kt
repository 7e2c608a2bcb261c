package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.Date
import pixie.ai.task.data.TaskDatabase
import pixie.ai.task.data.model.Event
import pixie.ai.task.data.model.EventEntity
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.TodoApp
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.task.TaskItem

/**
 * One board's tasks. TaskQueryLoader reads the stored tasks its filter selects into storedTasks
 * (through BoardTasksCollector); tasks joins the top-level ones with the calendar events handed in
 * by setCalendarEvents, open ones first (by rank), then the completed ones; completed ones are left
 * out when the board hides them.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class BoardCreateViewModel : ViewModel() {
    val repository = AppContext.get().taskRepository()

    /** The board store, through which BoardLoader follows the stored board. */
    val boardViewModel: BoardViewModel
        get() = TodoApp.getInstance().getAppComponent()
    private val taskDao = (repository.database as TaskDatabase).taskDao()

    /** The board shown (a Board). */
    @JvmField
    val _board = MutableStateFlowImpl(null)

    /** The stored tasks the board's filter selects (a List of TaskEntity), once read. */
    @JvmField
    val storedTasks = MutableStateFlowImpl(null)
    private val calendarEvents = MutableStateFlow<List<TaskItem>>(emptyList())
    private val showCompleted = MutableStateFlow(true)
    private var currentTasks: List<TaskItem> = emptyList()

    init {
        // The query is read again when the board's filter changes.
        viewModelScope.launch {
            _board.filterNotNull().map { (it as Board).filter }.distinctUntilChanged().collectLatest {
                TaskQueryLoader(this@BoardCreateViewModel).run()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    val tasks: Flow<List<TaskItem>> = combine(storedTasks.filterNotNull(), calendarEvents, showCompleted) { stored, events, withCompleted ->
        // The rows handed on are copies (BoardTasksCollector), as the list's actions change its tasks in place.
        val eventTaskIds = events.map { it.task.id }.toSet()
        // The Overdue board shares Today's filter (a start time); it keeps the open tasks due before today, a repeating
        // one only with a missed occurrence (eventOf).
        val overdue = (_board.value as Board?)?.isOverdue() == true
        val today = LocalDateUtils.toEpochMillis(LocalDate.now())
        val plain = (stored as List<TaskEntity>)
            .filter { it.parentId.isEmpty() && it.id !in eventTaskIds }
            .filter { !overdue || (it.startTime.time < today && it.progress != 100) }
            // A repeating row is on its event's day, which its date line reads and its check completes.
            .mapNotNull { task -> eventOf(task, overdue, today)?.let { TaskItem(task, it, if (task.ruleStr.isEmpty()) null else LocalDateUtils.fromDate(it.scheduleDate)) } }
        val all = (plain + events).filter { withCompleted || !it.isCompleted() }
        val (open, done) = all.partition { !it.isCompleted() }
        (open.sortedBy { it.task.rank } + done.sortedBy { it.task.rank }).also { currentTasks = it }
    }

    /**
     * The event a stored task stands for, as the task repository makes it (loadTaskEvents): a plain task's own,
     * task-only; a repeating task's next occurrence (from now), on its day. On the Overdue board a repeating task stands
     * for its first missed occurrence (before today, with no record: not done, not deleted), so that deleting it
     * (updateEvent, which ends the series before its day) takes every missed day; with none it is not overdue (null).
     */
    private suspend fun eventOf(task: TaskEntity, overdue: Boolean, today: Long): Event? {
        val events = TaskEventRepository.instance ?: TaskEventRepository(AppContext.get()).also { TaskEventRepository.instance = it }
        if (task.ruleStr.isEmpty()) {
            return events.createEvent("${task.id}_${task.startTime.time}", task, task.startTime, null, task.startTime, task.startTime, endTime = task.endTime, isSingle = true)
        }
        // A missed day has no record (done or deleted): the calendar stores its records at the day's start, as its events are
        // snapped to their day, the sheet at the occurrence's time.
        val next = if (!overdue) task.findOccurrence(Date(), true) ?: task.startTime else {
            val records = performSuspending(events.eventDao.db, true, false, TaskEventRangeQuery(task.id, 0L, today, events.eventDao, 0)) as List<EventEntity>
            val recordedDays = records.map { LocalDateUtils.fromDate(it.scheduleDate) }.toSet()
            val end = if (task.endTime.time < today) task.endTime else Date(today - 1L)
            RepeatRule.parse(task.ruleStr).occurrenceTimes(task.startTime, task.startTime, end)?.map(::Date)
                ?.firstOrNull { LocalDateUtils.fromDate(it) !in recordedDays } ?: return null
        }
        val day = Date(LocalDateUtils.toEpochMillis(LocalDateUtils.fromDate(next)))
        return events.createEvent("${task.id}_${next.time}", task, day, null, task.startTime, day, occurrenceTime = next)
    }

    fun setBoard(board: Board) {
        _board.value = board
    }

    /** The board's calendar events, and whether completed tasks are shown. */
    fun setCalendarEvents(events: List<TaskItem>, showCompleted: Boolean) {
        val boardId = (_board.value as Board?)?.id
        calendarEvents.value = events.filter { it.task.category == boardId }
        this.showCompleted.value = showCompleted
    }

    /**
     * Stores the order after a drop: the dragged task moves to movedPosition and every task of
     * the list gets its position as rank. A moved calendar event keeps the order it had.
     */
    suspend fun saveTaskOrder(selectedTask: TaskItem?, eventMoved: Boolean, movedPosition: Int?) {
        if (selectedTask == null || eventMoved || movedPosition == null) return
        val ordered = currentTasks.map { it.task }.toMutableList()
        val from = ordered.indexOfFirst { it.id == selectedTask.task.id }
        if (from < 0) return
        val moved = ordered.removeAt(from)
        ordered.add(movedPosition.coerceIn(0, ordered.size), moved)
        ordered.forEachIndexed { index, task -> task.rank = index }
        taskDao.updateTasks(ordered)
    }
}
