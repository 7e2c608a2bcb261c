package app.core

import pixie.ai.task.data.model.Event
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.task.TaskItem

/**
 * A screen that shows one task's event (TaskEventCoroutine's owner): the task, the event, the store their details
 * load from, and what the screen does with the loaded details and with its posted actions.
 */
interface TaskEventHost {
    val task: TaskEntity
    val event: Event
    val taskAndEventData: TaskAndEventStore

    /** Shows the event's sub-task rows and whether the event is done (EventDetailsApplier, on the main thread). */
    fun showEventDetails(details: List<TaskItem>, completed: Boolean)

    /** Runs the host's action of the given kind (HostAction). */
    fun runAction(kind: Int)
}
