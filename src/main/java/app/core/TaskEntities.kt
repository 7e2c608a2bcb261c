package app.core

import pixie.ai.task.data.model.TaskEntity

/** TaskEntity helpers for Java callers. */
object TaskEntities {
    /** A copy of the task with every field as it is (data-class copy()). */
    @JvmStatic
    fun copy(task: TaskEntity): TaskEntity = task.copy()

    /** A new, empty sub-task of the given task. */
    @JvmStatic
    fun subTaskOf(parentId: String): TaskEntity = TaskEntity(parentId = parentId)
}
