package app.core

import java.util.Date
import kotlinx.coroutines.flow.StateFlow
import pixie.ai.task.data.model.Event
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.task.TaskItem

// The names DayTaskCollector (the first commit's day list, as DayTaskLoader builds it) reads its view model, the
// event repository and the events by.

/** The calendar's event helper: its event repository. */
typealias EventHelper = TaskEventRepository

/** A day's entry of the events by day that a view model holds. */
operator fun <K, V> StateFlow<Map<K, V>>.get(key: K): V? = value[key]

/** The tasks of the loaded events, by id. */
val CalendarViewModel.tasks: Map<String, TaskEntity>
    get() = eventHelper.tasksById

/** An event's task. */
val Event.schedule: TaskEntity
    get() = task

/** A pure event (no task occurrence to find). */
val Event.finished: Boolean
    get() = isPureEvent

/** Whether the task can be deleted as a whole (it is an event's own task). */
suspend fun TaskEventRepository.isDone(taskId: String): Boolean = isDeletable(taskId)

/** The task's occurrence between the two dates that has no event yet. */
suspend fun TaskEventRepository.findOccurrence(task: TaskEntity, start: Date, end: Date): Date? = findNextOccurrence(task, start, end)

/** Orders a day's rows: kind 9 events first, 10 and 11 by display date. */
class TaskItemComparator(@JvmField val kind: Int) : Comparator<TaskItem> {
    override fun compare(a: TaskItem, b: TaskItem): Int =
        if (kind == 9) a.isEvent.not().compareTo(b.isEvent.not()) else compareValues(a.getDisplayDateForSort(), b.getDisplayDateForSort())
}
