package app.core

import android.os.Bundle
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.task.TaskItem

/** Whether the entry is an occurrence of a repeating task or a recorded one, rather than a plain task (whose event is its own). */
fun isCalendarEvent(item: TaskItem): Boolean = item.event?.onlyTask == false

/**
 * Completes or reopens the occurrence of item on its day. position is where the item was
 * dropped in its list.
 */
fun setEventCompleted(item: TaskItem, repository: TaskEventRepository, completed: Boolean, position: Int) {
    val event = item.event ?: return
    val date = item.date ?: event.scheduleDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
    CoroutineScope(Dispatchers.IO).launch {
        repository.toggleEventCompletion(event, date, completed)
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

/** Reopens the task (progress 0) and its parents. */
fun markUncompleted(task: TaskEntity) {
    task.progress = 0
    val repository = AppContext.get().taskRepository()
    CoroutineScope(Dispatchers.IO).launch {
        repository.updateTimestampAndSave(task)
        repository.reopenTask(task)
    }
}

/** Logs the analytics event name with params. */
fun logBundleEvent(params: Bundle, name: String) {
    EventLogger.logEvent(params, name)
}
