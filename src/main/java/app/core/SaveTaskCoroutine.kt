/*
 * Deletes the item's task by id through the service locator's task repository, as a suspending
 * block.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import pixie.clear.todo.ui.task.TaskItem

class SaveTaskCoroutine(private val item: TaskItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The cast requires the located repository to be a TaskRepositoryImpl.
        val repository = ServiceLocator.get().taskRepository() as TaskRepositoryImpl
        repository.deleteTaskById(item.task.id)
    }
}
