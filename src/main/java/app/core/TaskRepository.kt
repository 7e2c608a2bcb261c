package app.core

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.task.TaskItem

/** The app's task repository is TaskRepository4 (TodoApp.getServices() is one). */
typealias TaskRepository = TaskRepository4

/** Same as [TaskRepository]. */
typealias TaskRepositoryImpl = TaskRepository4

/** The direct sub-tasks of a task; a new task (empty id, the parentId of every top-level task) has none. */
suspend fun TaskRepository4.getSubTasks(parentId: String): List<TaskEntity> =
    if (parentId == "") emptyList() else getSubTasks2(parentId)

/** Deletes one task by id. */
suspend fun TaskRepository4.deleteTaskById(id: String) {
    deleteTasks(arrayListOf<Any?>(id))
}

/** Same as getTaskById. */
suspend fun TaskRepository4.getTaskById2(taskId: String): TaskEntity? = getTaskById(taskId)

/**
 * Takes a task out of the completed ones: its stored copy gets progress 0 and is saved, and its
 * parents are reopened. A task no longer stored is left alone. The copy is read and saved in one
 * transaction, so a rank written meanwhile (a drop's reorder) is not overwritten by an older one.
 */
suspend fun TaskRepository4.Companion.removeCompletedTask(repository: TaskRepository4, taskId: String) =
    performInTransactionSuspending(repository.database as RoomDatabase) {
        val stored = repository.getTaskById(taskId) ?: return@performInTransactionSuspending
        stored.progress = 0
        repository.updateTimestampAndSave(stored)
        repository.reopenTask(stored)
    }

/** [TaskRepository4.Companion.removeCompletedTask] on this repository. */
suspend fun TaskRepository4.removeCompletedTask(taskId: String) = TaskRepository4.removeCompletedTask(this, taskId)

/** Reopens an occurrence marked done (TaskEventRepository.restoreEvent). */
suspend fun TaskEventRepository.cancelTaskEvents(task: TaskEntity, event: pixie.ai.task.data.model.Event, state: Int?) =
    restoreEvent(task, event, state)

/**
 * Completes a task from its row's box, as the task sheet's box does: progress 100 at once, then,
 * off the main thread, the stored task, its sub-tasks and any parent that this completes.
 */
fun completeWithSubTasks(task: TaskEntity) {
    task.progress = 100
    val repository = AppContext.get().taskRepository() as TaskRepository4
    CoroutineScopes.create(Dispatchers.IO).launch {
        TaskRepository4.completeTaskById(repository, task.id)
    }
}

/** Whether the item is an occurrence of a repeating task (its event's task has a repeat rule). */
fun isRecurring(item: TaskItem): Boolean {
    val event = item.event ?: return false
    return event.task.ruleStr.isNotEmpty()
}

/**
 * Marks the item's occurrence (its event on its date) done or not, off the main thread, then runs
 * onDone. An item without event or date is left alone.
 */
fun complete(item: TaskItem, repository: TaskEventRepository, completed: Boolean, onDone: (() -> Unit)?) {
    val event = item.event ?: return
    val date = item.date ?: return
    CoroutineScopes.create(Dispatchers.IO).launch {
        repository.markEventDone(event, date, completed)
        onDone?.invoke()
    }
}

/** Marks a plain task done off the main thread: progress 100, saved, and its parents completed in turn. */
fun markDone(task: TaskEntity) {
    CoroutineScopes.create(Dispatchers.IO).launch {
        val repository = AppContext.get().getServices()
        task.progress = 100
        repository.updateTimestampAndSave(task)
        repository.completeTask(task)
    }
}
