package app.core

import android.content.Context
import pixie.ai.task.data.model.Event
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.task.TaskItem

/** Turns a task's sub-tasks into the task sheet's rows, and counts them for a task row's progress. */
class TaskAndEventStore(@Suppress("UNUSED_PARAMETER") context: Context) {
    /** One row per sub-task, in rank order; the rows of a repeating task carry its event. */
    fun handleSubTasks(subTasks: List<TaskEntity>, event: Event?): List<TaskItem> =
        subTasks.sortedBy { it.rank }.map { TaskItem(it, event) }

    /** An event's details: the rows of its task's sub-tasks, each carrying the event. */
    suspend fun loadDetails(task: TaskEntity, event: Event): List<TaskItem> =
        handleSubTasks(AppContext.get().taskRepository().getSubTasks2(task.id), event)

    /** Whether the event is done (state 3, as a TaskItem counts it) or its task is (progress 100). */
    @Suppress("RedundantSuspendModifier")
    suspend fun checkCompleted(task: TaskEntity, event: Event): Boolean = event.state == 3 || task.progress == 100

    /** How many of the task's sub-tasks are done (progress 100), of how many. */
    suspend fun loadProgress(task: TaskEntity, @Suppress("UNUSED_PARAMETER") extra: Int): SubTaskProgress {
        val subTasks = AppContext.get().taskRepository().getSubTasks2(task.id)
        return SubTaskProgress(subTasks.count { it.progress == 100 }, subTasks.size)
    }
}

/** A task's done sub-tasks of its total. */
class SubTaskProgress(val completed: Int, val total: Int)
