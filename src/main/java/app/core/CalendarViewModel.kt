package app.core

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import pixie.ai.task.data.model.Event
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.task.TaskItem

/** The calendar of a board screen: the task events of a date range, as TaskItems. */
typealias CalendarBoardViewModel = CalendarViewModel

/**
 * Loads the task events (dated and repeating tasks and their recorded occurrences) between two
 * instants through TaskEventRepository. The range starts as today; loadRange/setRange change it
 * and init/refresh reload it, as does any change to the stored tasks and events after init.
 */
class CalendarViewModel : ViewModel() {
    private var repository: TaskEventRepository? = null
    private var rangeStart: LocalDate = LocalDate.now()
    private var rangeEnd: LocalDate = LocalDate.now()
    private val reloading = Mutex()

    /** The repository under the name the calendar's event helper (EventHelperCoroutine) calls it by; set by init. */
    val eventHelper: TaskEventRepository
        get() = repository!!

    /** The day the calendar shows. */
    val selectedDate = MutableStateFlow(LocalDate.now())

    /** selectedDate under the name and type the calendar's callbacks (CalendarEventHandler) write it through. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val selectedDateFlow = MutableStateFlowImpl(selectedDate as MutableStateFlow<Any?>)

    /** The day a calendar board follows; null until one is chosen. */
    val dateState = MutableStateFlow<LocalDate?>(null)

    /** The board the calendar belongs to, when it has one. */
    val boardState = MutableStateFlow<Board?>(null)

    /** Events of the loaded range by the start of their day, then by task id. */
    val eventsByDay = MutableStateFlow<Map<Long, Map<String, List<Event>>>>(emptyMap())

    /** Changes whenever the loaded events change. */
    val _calendarWatch: StateFlow<Map<Long, Map<String, List<Event>>>>
        get() = eventsByDay

    /** Every event of the loaded range, in day order. */
    val events: Flow<List<TaskItem>> = eventsByDay.map { byDay -> toItems(byDay) }

    /** The events of the selected day. */
    val tasksStream: Flow<List<TaskItem>> = combine(eventsByDay, selectedDate) { byDay, date -> dayItems(byDay, date) }

    /** [selectedDate] under the name the calendar's watch (CalendarWatchJob) reads it by. */
    val dayState: StateFlow<LocalDate>
        get() = selectedDate

    fun init(context: Context) {
        if (repository == null) {
            val app = context.applicationContext
            val repo = TaskEventRepository.instance
                ?: TaskEventRepository(app).also { TaskEventRepository.instance = it }
            repository = repo
            // Any change to the stored tasks or events reloads the range.
            viewModelScope.launch(Dispatchers.IO) {
                combine(repo.taskDao.loadAllTasks(), repo.eventsFlow) { _, _ -> }.collect { refresh() }
            }
        }
        refresh()
    }

    /** Same as [init]. */
    fun load(context: Context) = init(context)

    /** Reloads the range before the calendar's watch starts (CalendarWatchJob); does nothing before init. */
    fun prepare() = refresh()

    /** Same as [init]. */
    fun refreshAll(context: Context) = init(context)

    /** Loads the days from the one holding start through the one holding end (epoch millis). */
    fun loadRange(start: Long, end: Long) {
        rangeStart = toDate(start)
        rangeEnd = toDate(end)
        refresh()
    }

    /** Same as [loadRange]. */
    fun setRange(start: Long, end: Long) = loadRange(start, end)

    /** Reloads the current range; does nothing before init. */
    fun refresh() {
        val repo = repository ?: return
        // One reload at a time, over the range as it is when it runs: the last to run reads after every write that asked for one.
        viewModelScope.launch(Dispatchers.IO) {
            reloading.withLock { eventsByDay.value = repo.collectEventsInRange(rangeStart, rangeEnd) }
        }
    }

    /**
     * The events of board boardId (every board when null); completed ones only when
     * showCompleted.
     */
    fun loadEvents(boardId: String?, showCompleted: Boolean): Flow<List<TaskItem>> =
        events.map { items ->
            items.filter { item ->
                (boardId == null || item.task.category == boardId) && (showCompleted || !item.isCompleted())
            }
        }

    /** A board's events (every board's when boardId is null), completed ones too; forceRefresh reloads first (TaskBoardLoader2). */
    fun observeTasks(boardId: String?, forceRefresh: Boolean): Flow<List<TaskItem>> {
        if (forceRefresh) refresh()
        return loadEvents(boardId, true)
    }

    /** The items of date among the loaded events. */
    fun dayItems(byDay: Map<Long, Map<String, List<Event>>>, date: LocalDate): List<TaskItem> =
        toItems(byDay.filterKeys { it == dayStart(date) })

    private fun toItems(byDay: Map<Long, Map<String, List<Event>>>): List<TaskItem> =
        byDay.entries.sortedBy { it.key }.flatMap { (day, byTask) ->
            val date = toDate(day)
            // A recorded occurrence (listed after the expanded ones) stands for the expanded one of the
            // same id; status 3 is a done occurrence, status 2 a deleted one, left out. A plain (not
            // repeating) task's event is its task's own, task-only, as the reschedule's confirm moves it.
            byTask.values.flatMap { events -> events.associateBy { it.id }.values.filter { it.state != 2 } }
                .map { if (!it.isPureEvent && it.task.ruleStr.isEmpty()) it.copy(onlyTask = true) else it }
                .map { event -> TaskItem(event.task, event, date).apply { done = event.state == 3 } }
        }

    private fun dayStart(date: LocalDate): Long =
        date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun toDate(millis: Long): LocalDate =
        Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()
}
