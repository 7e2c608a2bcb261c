/*
 * Handles taps on a reminder notification's action buttons. It creates the reminder channel if
 * needed, builds a TaskAlarmScheduler tagged with the intent's "biz" extra, and sets up the shared
 * TaskEventRepository on first use. It then branches on the intent action: "done" dismisses the
 * notification, "snooze" dismisses it and runs SnoozeTask in the background, and "check" does
 * nothing more. Each of these three branches records a tracking event.
 */
package pixie.clear.todo.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.CommonUtils
import app.core.SnoozeTask
import app.core.TaskAlarmScheduler
import app.core.TaskEventRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotifyReceiver : BroadcastReceiver(){
    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created only when the lookup finds nothing, so later broadcasts reuse the
        // existing channel.
        if (notificationManager.getNotificationChannel("todo_reminder_channel_1") == null) {
            val channel = NotificationChannel(
                "todo_reminder_channel_1",
                "Todo Reminder",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Todo Reminder"
            notificationManager.createNotificationChannel(channel)
        }
        val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE)
        val manager = systemService as NotificationManager
        val from = intent.getStringExtra("biz")
        val notifyWork = TaskAlarmScheduler(context, from)
        // The repository is created on the first broadcast that finds the shared instance field
        // empty, and later broadcasts reuse it.
        if (TaskEventRepository.instance == null) {
            TaskEventRepository.instance = TaskEventRepository(context)
        }
        val eventRepository: TaskEventRepository = TaskEventRepository.instance!!
        // With no extra the id is 0, so the cancel calls below target notification 0.
        val notificationId = intent.getIntExtra("notificationId", 0)
        val taskId = intent.getStringExtra("taskId") ?: ""
        // Any other action, including a null one, does nothing beyond the setup above.
        when (intent.action) {
            "done" -> {
                manager.cancel(notificationId)
                CommonUtils.trackEvent(null, "notify_action_done")
            }
            "snooze" ->{
                // The notification is dismissed at once, before the snooze is rescheduled in the
                // background; the broadcast stays pending until that ends.
                manager.cancel(notificationId)
                val pending = goAsync()
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        SnoozeTask(intent, taskId, eventRepository, notifyWork).execute()
                    } finally {
                        pending.finish()
                    }
                }
                CommonUtils.trackEvent(null, "notify_action_snooze")
            }
            "check" -> {
                CommonUtils.trackEvent(null, "notify_action_check")
            }
        }
    }


}
