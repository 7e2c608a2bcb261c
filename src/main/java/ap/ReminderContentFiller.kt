package ap

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import clear.todo.list.calendar.task.board.R
import pixie.ai.task.data.model.TaskEntity

/**
 * Fills a task reminder: small icon, the task's title, and the done and snooze actions that
 * NotifyReceiver handles. The actions carry the notification id, the task id and the reminder's
 * extras (biz, snoozeCount, eventScheduleTime).
 */
class ReminderContentFiller(
    private val extras: Bundle,
    private val notifier: TaskReminderNotifier,
    private val entity: TaskEntity,
    private val notificationId: Int,
) : (NotificationCompat.Builder) -> Unit {
    override fun invoke(builder: NotificationCompat.Builder) {
        val context = notifier.context
        builder.setSmallIcon(R.drawable.notification_small_icon)
        builder.setContentTitle(entity.title)
        builder.addAction(0, context.getString(R.string.notify_action_done), actionIntent("done"))
        builder.addAction(0, context.getString(R.string.notify_action_snooze), actionIntent("snooze"))
    }

    private fun actionIntent(action: String): PendingIntent {
        val context = notifier.context
        // By name: NotifyReceiver (pixie.clear.todo.notify) handles done, snooze and check.
        val intent = Intent().setClassName(context, "pixie.clear.todo.notify.NotifyReceiver")
        intent.action = action
        intent.putExtras(extras)
        intent.putExtra("notificationId", notificationId)
        intent.putExtra("taskId", entity.id)
        return PendingIntent.getBroadcast(
            context,
            (action + notificationId).hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }
}
