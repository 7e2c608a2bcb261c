/*
 * Sets one task's completion to the requested state, then refreshes the presenter's UI on
 * Dispatchers.Main. It first reloads the task by id and, if the task is gone, only updates the UI.
 * A task whose event has a non-empty rule string is toggled through the presenter's themeCache and
 * its done flag, then persisted. Any other task is toggled through its progress, where 100 means
 * complete. Both paths return early when the task already has the requested state.
 */
package app.core

import android.text.TextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pixie.clear.todo.ui.task.TaskItem

class ToggleTaskCompletion(
    private val presenter: TaskHolder,
    private val task: TaskItem,
    private val completed: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(): Unit {
        val currentScope = presenter.scope

        // This reload only checks that the task still exists; the decisions below read the
        // in-memory task, not this entity.
        val latestEntity = (currentScope as TaskRepository4).getTaskById2(this.task.entity.id)

        // The task is no longer stored
        if (latestEntity == null) {
            withContext(Dispatchers.Main) {
                presenter.updateUi()
            }
            return
        }

        val taskEvent = this.task.event
        val isCompleted = this.task.entity.progress == 100

        if (taskEvent != null && !TextUtils.isEmpty(taskEvent.task.ruleStr)) {
            if (this.completed == this.task.done) {
                return
            }
            val themeCache = presenter.themeCache
            if (this.completed) {
                themeCache.cancelEvent(this.task.entity, taskEvent, null)
            } else {
                themeCache.cancelTaskEvents(this.task.entity, taskEvent, null)
            }
            this.task.done = this.completed
            withContext(Dispatchers.Main) {
                presenter.persistTask(this@ToggleTaskCompletion.task)
            }
        } else {
            // For example, progress 100 with completed true returns at once, while progress 40
            // with completed true goes on to migrate.
            if (isCompleted == this.completed) {
                return
            }
            if (this.completed) {
                BundleUtils.migrate(this.task.entity)
            } else {
                this.task.entity.progress = 0
                TaskRepository4.removeCompletedTask(
                    AppContext.get().taskRepository() as TaskRepository4,
                    this.task.entity.id,
                )
            }
            withContext(Dispatchers.Main) {
                presenter.refreshList()
            }
        }
    }
}
