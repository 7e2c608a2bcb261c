/*
 * Removes the entity's completed task from the app's task repository by its id.
 */
package app.core

import pixie.ai.task.data.model.TaskEntity

class TaskBoardLoader(private val entity: TaskEntity) {
    suspend fun run() {
        AppContext.get().taskRepository().removeCompletedTask(entity.id)
    }
}
