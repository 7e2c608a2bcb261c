/*
 * Suspending action that toggles completion of the session's event and sets the event's state by
 * recurrence. It then reloads the sub-tasks and hands them to the session on the main dispatcher.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventSaveRunner(
    private val session: TaskCreateSheet,
    private val isRecurring: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; invoking only runs the save.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val targetEvent = session.event!!
        val eventHelper = session.eventHelper
        val skipDate = toLocalDate(targetEvent.resolveOverDoTime())
        // A pure event uses its own schedule date as the next occurrence; any other event uses the
        // session's date.
        val addedDate = if (targetEvent.isPureEvent) targetEvent.scheduleDate else session.date

        eventHelper.toggleEventCompletion(targetEvent, skipDate, isRecurring, nextOccur = addedDate)
        if (isRecurring) {
            targetEvent.state = 3
        } else {
            targetEvent.state = 1
        }

        val data = session.loadSubTasks()
        // Loading runs on the caller's context, and only the delivery to the session switches to
        // the main dispatcher.
        withContext(Dispatchers.Main) {
            session.onItemsLoaded(data)
        }
    }
}
