/*
 * Loads the details and the completion status for the owner's task and event. It applies them on
 * the main dispatcher and then posts a follow-up action for the owner through RemoteConfig.
 */
package app.core

import pixie.ai.task.data.model.Event

class TaskEventCoroutine(private val owner: TaskEventHost) {

    suspend fun run() {
        val event: Event = owner.event
        val entities = owner.taskAndEventData.loadDetails(owner.task, event)
        val isComplete = owner.taskAndEventData.checkCompleted(owner.task, event)
        ContextRunner.runIn(MainDispatcherHolder.dispatcher, EventDetailsApplier(owner, entities, isComplete, null))
        RemoteConfig.post(owner, HostAction(owner, 4))
    }

}
