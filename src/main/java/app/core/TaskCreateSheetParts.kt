package app.core

import java.util.Date
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.task.TaskItem

/** The shared task and event repository. */
val TaskCreateSheet.eventHelper: TaskEventRepository
    get() {
        if (TaskEventRepository.instance == null) {
            TaskEventRepository.instance = TaskEventRepository(AppContext.get())
        }
        return TaskEventRepository.instance!!
    }

/** The same shared repository, as the calendar view model's suspend bodies (EventHelperCoroutine) read it. */
val CalendarViewModel.eventHelper: TaskEventRepository
    get() {
        if (TaskEventRepository.instance == null) {
            TaskEventRepository.instance = TaskEventRepository(AppContext.get())
        }
        return TaskEventRepository.instance!!
    }

/** The sheet's reminder scheduler. */
val TaskCreateSheet.notifyWork: ReminderNotifier
    get() = reminderNotifier ?: ReminderNotifier(AppContext.get(), "reminder").also { reminderNotifier = it }

/** Shows loaded sub-task rows and updates the sub-task heading. */
fun TaskCreateSheet.onItemsLoaded(data: Any?) {
    @Suppress("UNCHECKED_CAST")
    subTaskAdapter.setItems(data as? List<Any?> ?: emptyList())
    updateSubTaskVisibility()
}

/** Same as scheduleReminder. */
fun ReminderNotifier.schedule(task: TaskEntity, reminderDate: Date) = scheduleReminder(task, reminderDate)

/** Same as cancelTask. */
fun ReminderNotifier.cancel(taskId: String?) = cancelTask(taskId)

/** Writes the tasks as they are (inserted or replaced). */
suspend fun TaskRepository4.saveTasks(tasks: List<TaskEntity>) {
    insertTasks2(tasks)
}

/** Saves an edited task's changes to its events. */
suspend fun TaskEventRepository.updateEvents(updated: TaskEntity, original: TaskEntity) =
    saveTaskChanges(updated, original)

private var notificationPromptPending = false

/**
 * Raised by the task sheet while it launches the notification prompt (HomeCoroutine) for a new
 * reminder, lowered right after.
 */
var pixie.clear.todo.ui.home.HomeActivity.applyNotificationState: Boolean
    get() = notificationPromptPending
    set(value) {
        notificationPromptPending = value
    }
