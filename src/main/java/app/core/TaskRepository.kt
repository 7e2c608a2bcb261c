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
