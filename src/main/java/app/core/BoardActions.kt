package app.core

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.appwidget.BoardListWidgetProvider
import pixie.clear.todo.ui.task.TaskItem

/** Whether the entry is an occurrence of a dated or repeating task rather than a plain task. */
fun isCalendarEvent(item: TaskItem): Boolean = item.event != null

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

/**
 * Asks the launcher to pin a board widget. Once pinned, the launcher sends ACTION_ADD_WIDGET with
 * the board id to BoardListWidgetProvider, which binds the new widget to this board. Launchers
 * without pinning support ignore the request.
 */
fun requestBoardWidget(activity: FragmentActivity, board: Board) {
    val manager = AppWidgetManager.getInstance(activity)
    if (!manager.isRequestPinAppWidgetSupported) return
    val callback = Intent(activity, BoardListWidgetProvider::class.java).apply {
        action = "clear.todo.task.reminder.ACTION_ADD_WIDGET"
        putExtra("BOARD_ID", board.id)
        data = Uri.parse("content://" + Math.random())
    }
    val success = PendingIntent.getBroadcast(
        activity,
        0,
        callback,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
    )
    manager.requestPinAppWidget(ComponentName(activity, BoardListWidgetProvider::class.java), null, success)
}

/** Shows the board create/edit sheet built for board. */
fun showBoardEditor(sheet: BoardHost, activity: FragmentActivity, board: Board) {
    val manager = activity.supportFragmentManager
    if (manager.isDestroyed || manager.isStateSaved) return
    sheet.show(manager, "edit_board_" + board.id)
}
