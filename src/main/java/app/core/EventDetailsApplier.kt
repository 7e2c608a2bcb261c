package app.core

import kotlinx.coroutines.CoroutineScope
import pixie.clear.todo.ui.task.TaskItem
import kotlin.coroutines.Continuation

/** Hands an event's loaded details to its host (TaskEventCoroutine runs it on the main dispatcher). */
class EventDetailsApplier(
    private val host: TaskEventHost,
    private val details: List<TaskItem>,
    private val completed: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.showEventDetails(details, completed)
    }
}
