package ap

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/** Makes sure the reminder channel todo_reminder_channel_1 exists. */
class NotificationChannelHelper(context: Context) {
    init {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Created only when absent, as NotifyReceiver does.
        if (manager.getNotificationChannel("todo_reminder_channel_1") == null) {
            // This id must match the one checked above; if they differ, the check never finds this
            // channel and it is created again on every construction.
            val channel = NotificationChannel(
                "todo_reminder_channel_1",
                "Todo Reminder",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Todo Reminder"
            manager.createNotificationChannel(channel)
        }
    }
}
