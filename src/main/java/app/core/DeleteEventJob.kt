package app.core

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import pixie.ai.task.data.model.Event

/**
 * Deletes a calendar occurrence swiped away through the first commit's EventHelperCoroutine
 * (TaskEventRepository.updateEvent): a stored occurrence is marked deleted, a one-time task goes,
 * and a repeating series ends before that date; then the calendar reloads.
 */
class DeleteEventJob(
    private val viewModel: CalendarViewModel,
    private val event: Event,
    private val date: LocalDate,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.EventHelperCoroutine(event, date)
        viewModel.refresh()
    }
}
