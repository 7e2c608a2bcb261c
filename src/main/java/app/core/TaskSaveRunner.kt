package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The task sheet's status box for a task without a repeat rule: checked completes the task
 * (progress 100, and its parents in turn), unchecked reopens it; then the sheet's buttons follow.
 */
class TaskSaveRunner(
    private val sheet: TaskCreateSheet,
    private val isChecked: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = AppContext.get().getServices()
        val task = sheet.task
        if (isChecked) {
            task.progress = 100
            repository.updateTimestampAndSave(task)
            repository.completeTask(task)
        } else {
            task.progress = 0
            repository.updateTimestampAndSave(task)
            repository.reopenTask(task)
        }
        // Saved here, so the dismissal does not count it as an edit again.
        sheet.originalTask = task.copy()
        withContext(Dispatchers.Main) {
            sheet.updateButtonsEnabled()
            sheet.binding.headerLayout.focusButton.isEnabled = task.progress != 100
        }
    }
}
