/*
 * Fills a task row's subtask counter. It fetches the subtasks for the item's task id, hides the
 * counter when there are none, and otherwise shows the container and the counter as
 * "completed/total" from taskAndEventData.loadProgress.
 */
package app.core

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import pixie.clear.todo.ui.task.TaskItem

suspend fun loadTaskProgress(holder: TaskHolder, item: TaskItem) {
    val subTasks = AppContext.instance().taskRepository().getSubTasks2(item.task.id)
    if (subTasks.isEmpty()) {
        (holder.binding.secondView as TextView).visibility = View.GONE
    } else {
        (holder.binding.fifthView as LinearLayout).visibility = View.VISIBLE
        (holder.binding.secondView as TextView).visibility = View.VISIBLE
        // A holder whose taskAndEventData was never set throws here.
        val taskAndEventData = holder.taskAndEventData ?: throw UninitializedPropertyAccessException("taskAndEventData")
        val progress = taskAndEventData.loadProgress(item.task, item.extra)
        (holder.binding.secondView as TextView).setText("${progress.completed}/${progress.total}")
    }
}
