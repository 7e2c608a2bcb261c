package app.core

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.task.TaskItem

/** Whether the entry is an occurrence of a repeating task or a recorded one, rather than a plain task (whose event is its own). */
fun isCalendarEvent(item: TaskItem): Boolean = item.event?.onlyTask == false

/**
 * Completes or reopens the occurrence of item on its day (today when it has none), through
 * TaskDateCoroutine. position, where the item was dropped in its list, becomes its task's rank; null leaves the rank.
 */
fun setEventCompleted(item: TaskItem, repository: TaskEventRepository, completed: Boolean, position: Int?) {
    CoroutineScope(Dispatchers.IO).launch {
        repository.taskDateCoroutine(item, completed, position)
    }
}

/** Marks the task done (progress 100), then any parent whose sub-tasks are now all done. */
fun markCompleted(task: TaskEntity) {
    task.progress = 100
    val repository = AppContext.get().taskRepository()
    CoroutineScope(Dispatchers.IO).launch {
        repository.updateTimestampAndSave(task)
        repository.completeTask(task)
    }
}

/** Reopens the task (progress 0) and its parents: its stored copy through TaskBoardLoader. */
fun markUncompleted(task: TaskEntity) {
    task.progress = 0
    CoroutineScope(Dispatchers.IO).launch {
        TaskBoardLoader(task).run()
    }
}

/** Logs the analytics event name with params. */
fun logBundleEvent(params: Bundle, name: String) {
    EventLogger.logEvent(params, name)
}
