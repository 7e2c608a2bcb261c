package app.core

import pixie.ai.task.data.model.TaskEntity

/** The app's task repository is TaskRepository4 (TodoApp.getServices() is one). */
typealias TaskRepository = TaskRepository4

/** Same as [TaskRepository]. */
typealias TaskRepositoryImpl = TaskRepository4

/** The direct sub-tasks of a task. */
suspend fun TaskRepository4.getSubTasks(parentId: String): List<TaskEntity> = getSubTasks2(parentId)

/** Deletes one task by id. */
suspend fun TaskRepository4.deleteTaskById(id: String) {
    deleteTasks(arrayListOf<Any?>(id))
}

/** Same as getTaskById. */
suspend fun TaskRepository4.getTaskById2(taskId: String): TaskEntity? = getTaskById(taskId)

/**
 * Takes a task out of the completed ones: its stored copy gets progress 0 and is saved, and its
 * parents are reopened. A task no longer stored is left alone.
 */
suspend fun TaskRepository4.Companion.removeCompletedTask(repository: TaskRepository4, taskId: String) {
    val stored = repository.getTaskById(taskId) ?: return
    stored.progress = 0
    repository.updateTimestampAndSave(stored)
    repository.reopenTask(stored)
}

/** Reopens an occurrence marked done (TaskEventRepository.restoreEvent). */
suspend fun TaskEventRepository.cancelTaskEvents(task: TaskEntity, event: pixie.ai.task.data.model.Event, state: Int?) =
    restoreEvent(task, event, state)
