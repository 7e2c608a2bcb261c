package app.core

import android.content.Context
import pixie.ai.task.data.model.Event
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.task.TaskItem

/** Turns a task's sub-tasks into the task sheet's rows. */
class TaskAndEventStore(@Suppress("UNUSED_PARAMETER") context: Context) {
    /** One row per sub-task, in rank order; the rows of a repeating task carry its event. */
    fun handleSubTasks(subTasks: List<TaskEntity>, event: Event?): List<TaskItem> =
        subTasks.sortedBy { it.rank }.map { TaskItem(it, event) }
}
