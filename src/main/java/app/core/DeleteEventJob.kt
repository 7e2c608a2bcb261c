package app.core

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import pixie.ai.task.data.model.Event

/**
 * Deletes a calendar occurrence swiped away: its stored event goes, and the task with it once no
 * event is left; then the calendar reloads.
 */
class DeleteEventJob(
    private val viewModel: CalendarViewModel,
    private val event: Event,
    private val date: LocalDate,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        event.eventEntity?.let { TaskEventRepository.instance!!.deleteEvent(it, event.task.id) }
        viewModel.refresh()
    }
}
