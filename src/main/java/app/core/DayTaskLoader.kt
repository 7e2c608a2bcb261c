/*
 * Builds today's task list. It asks the repository to gather today's events, publishes the
 * repository's event and task maps through the two shared references, then turns each of today's
 * events into a TaskItem. Non-pure events that are not deletable show only when they have an
 * occurrence today, which becomes their display date. Events in state 2, or without a matching
 * entity, are dropped.
 */
package app.core

import java.time.LocalDate
import java.util.Date
import kotlin.jvm.internal.Ref.ObjectRef
import pixie.ai.task.data.model.Event
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.task.TaskItem

class DayTaskLoader(
    private val repository: TaskEventRepository,
    private val eventsByDay: ObjectRef<Map<Long, Map<String, List<Event>>>>,
    private val entitiesById: ObjectRef<Map<String, TaskEntity>>
) {

    suspend fun load(): List<TaskItem> {
        val startDate = LocalDate.now()

        repository.collectEventsInRange(startDate, startDate)

        // Each load overwrites both shared references, so holders of them see the maps from this
        // load.
        eventsByDay.element = repository.eventsByDate

        entitiesById.element = repository.tasksById

        val dateKey = DateUtils.toMillis(startDate)
        // The key is today's start in millis; if today has no entry, the result is empty.
        val eventsForTodayRaw = eventsByDay.element[dateKey]
            ?: return emptyList()

        val items = mutableListOf<TaskItem>()
        eventsForTodayRaw.forEach { (taskId, events) ->
            events.forEach { event ->
                val isDeletable = repository.isDeletable(event.task.id)

                val endDate = startDate.plusDays(1)
                val displayDate: Date?

                if (!event.isPureEvent && !isDeletable) {
                    val todayStart = Date(DateUtils.toMillis(startDate))
                    // The window ends one millisecond before tomorrow's start, so only today's
                    // occurrences count.
                    val todayEnd = Date(DateUtils.toMillis(endDate) - 1)

                    val nextOccurrence = repository.findNextOccurrence(
                        task = event.task,
                        startDate = todayStart,
                        endDate = todayEnd
                    )

                    // Without an occurrence today the event is not shown
                    if (nextOccurrence != null) {
                        displayDate = nextOccurrence
                    } else {
                        // This returns from the inner lambda only: it skips this event and goes on
                        // with the next.
                        return@forEach
                    }
                } else {
                    displayDate = null
                }

                if (event.state != 2 && entitiesById.element[taskId] != null) {
                    items.add(
                        TaskItem(
                            task = entitiesById.element[taskId] as TaskEntity,
                            event = event,
                            date = startDate,
                            isEvent = isDeletable,
                            displayDate = displayDate
                        )
                    )
                }
            }
        }

        // Unfinished items come first, with isEvent items leading because false sorts before true,
        // then ordered by display date; completed items follow, ordered by display date only.
        return items.filter { !it.isCompleted() }.sortedWith(
            compareBy<TaskItem> { it.isEvent.not() }
                .thenBy { it.getDisplayDateForSort() }
        ).plus(
            items.filter { it.isCompleted() }.sortedBy { it.getDisplayDateForSort() }
        )
    }
}
