package app.core

import java.time.LocalDate
import java.time.ZoneId
import pixie.ai.task.data.model.Event
import pixie.clear.todo.ui.task.TaskItem

/** The events of the followed day (today when none is chosen), as the calendar board shows them. */
class CalendarWatchCombiner(
    private val viewModel: CalendarViewModel,
) : suspend (LocalDate?, Map<Long, Map<String, List<Event>>>) -> List<TaskItem> {
    override suspend fun invoke(date: LocalDate?, byDay: Map<Long, Map<String, List<Event>>>): List<TaskItem> {
        val day = date ?: LocalDate.now()
        val dayStart = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val events = byDay[dayStart] ?: return emptyList()
        return events.values.flatten().map { TaskItem(it.task, it, day) }
    }
}
