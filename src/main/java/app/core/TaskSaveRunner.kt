package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The task sheet's status box for a task without a repeat rule: checked completes the stored task
 * (with its sub-tasks and parents), unchecked reopens it, through the repository's one call for
 * each; then the sheet's buttons follow.
 */
class TaskSaveRunner(
    private val sheet: TaskCreateSheet,
    private val isChecked: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = AppContext.get().getServices()
        val task = sheet.task
        task.progress = if (isChecked) 100 else 0
        if (isChecked) {
            TaskRepository4.completeTaskById(repository, task.id)
        } else {
            TaskRepository4.reopenTaskById(repository, task.id)
        }
        // Saved here, so the dismissal does not count it as an edit again; other edits still count.
        sheet.originalTask.progress = task.progress
        withContext(Dispatchers.Main) {
            sheet.updateButtonsEnabled()
            sheet.binding.headerLayout.focusButton.isEnabled = task.progress != 100
        }
    }
}
