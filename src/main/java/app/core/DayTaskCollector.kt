/*
 * Builds one day's task list from the view model's event map. Open events are kept only when their
 * schedule has an occurrence in that day, while finished or done ones are always kept, each paired
 * with its task. Incomplete items come first, then completed ones.
 */
package app.core

import java.time.LocalDate
import java.util.ArrayList
import java.util.Date
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.task.TaskItem

class DayTaskCollector(
    val repository: CalendarViewModel
) : suspend (LocalDate, EventHelper) -> List<TaskItem> {
    /** Load events and their entities for a day, returning completed-last ordered items. */
    override suspend fun invoke(day: LocalDate, helper: EventHelper): List<TaskItem> {
        val key = DateUtils.toMillis(day)
        // If no events are keyed by the day's start millis, the result is an empty list.
        val map2 = repository.eventsByDay[key] ?: return emptyList()
        val items1 = ArrayList<TaskItem>()

        map2.forEach { (key, events) ->

            for (ei in events) {

                val done = repository.eventHelper.isDone(ei.schedule.id)
                val date: Date?
                if (!ei.finished && !done) {
                    // Search the whole day, from its first to its last millisecond.
                    val start = Date(DateUtils.toMillis(day))
                    // The end is one millisecond before the next day starts, so a 24-hour day
                    // starting at M ends at M + 86,399,999.
                    val end = Date(DateUtils.toMillis(day.plusDays(1L)) - 1L)
                    // Open events with no occurrence in that range are dropped.
                    date = repository.eventHelper.findOccurrence(ei.schedule, start, end) ?: continue
                } else {
                    date = null
                }
                if (ei.state == 2) continue
                val task = repository.tasks[key]
                if (task != null)
                    items1.add(TaskItem(task as TaskEntity, ei, day, done, date))
            }
        }
        // The sort is stable, so the later comparator 9 is the main order and comparator 10 breaks
        // its ties.
        return items1.filter { it.isCompleted().not() }
            .sortedWith(TaskItemComparator(10))
            .sortedWith(TaskItemComparator(9))
            .plus(
                items1.filter { it.isCompleted() }
                    .sortedWith(TaskItemComparator(11))
            )
    }
}
