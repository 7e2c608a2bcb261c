package app.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import clear.todo.list.calendar.task.board.R
import pixie.ai.task.data.model.TaskEntity

/**
 * Fills a task reminder's custom layouts (notify_custom_small and notify_custom_big): the task's
 * title, and the done and snooze buttons that NotifyReceiver handles. The buttons' intents carry
 * the notification id, the task id and the reminder's extras (biz, snoozeCount, eventScheduleTime).
 */
class CustomNotificationBuilder(@JvmField val context: Context) {

    fun dispatchCustomLayout(views: RemoteViews, task: TaskEntity, notificationId: Int, style: String, extras: Bundle?) {
        views.setTextViewText(R.id.notify_title, task.title)
        views.setOnClickPendingIntent(R.id.notify_done, actionIntent("done", task, notificationId, extras))
        views.setOnClickPendingIntent(R.id.notify_snooze, actionIntent("snooze", task, notificationId, extras))
    }

    private fun actionIntent(action: String, task: TaskEntity, notificationId: Int, extras: Bundle?): PendingIntent {
        // By name: NotifyReceiver (pixie.clear.todo.notify) handles done, snooze and check.
        val intent = Intent().setClassName(context, "pixie.clear.todo.notify.NotifyReceiver")
        intent.action = action
        if (extras != null) {
            intent.putExtras(extras)
        }
        intent.putExtra("notificationId", notificationId)
        intent.putExtra("taskId", task.id)
        return PendingIntent.getBroadcast(
            context,
            (action + notificationId).hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }
}
