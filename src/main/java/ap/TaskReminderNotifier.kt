/*
 * Builds and posts a reminder notification for one task that opens HomeActivity when tapped.
 * showTaskNotification derives a notification id from the task id. It posts nothing unless
 * notifications are enabled for the app and the stored notification_status preference is on. It
 * then builds an intent carrying jump data and the task, and lets NotifyTaskAction fill the
 * builder before priority, defaults, auto-cancel and channel are set. The result replaces any
 * notification already shown under the same id.
 */
package ap

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.core.NotificationBuilderCompat
import app.core.NotificationHolder
import app.core.NotifyTaskAction
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.JumpData
import pixie.clear.todo.ui.home.HomeActivity

class TaskReminderNotifier(val context: Context) : NotificationHolder(context) {
    val notificationSettings = NotificationSettings(context)
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val channelHelper = NotificationChannelHelper(context)

    fun showTaskNotification(entity: TaskEntity, extras: Bundle) {
        // The same task id always gives the same id, so a repeat reminder replaces the earlier
        // one; a null id hashes the string "null-notification".
        val notificationId = (entity.id + "-notification").hashCode()
        val fillContent = NotifyTaskAction(extras, this, entity, notificationId)
        if (notificationSettings.permissionHelper.areNotificationsEnabled()) {
            // A missing preference counts as on, so reminders show until the user turns them off.
            if (Prefs.getBoolean("pplanner", 0, "notification_status", true)) {
                val builder = NotificationBuilderCompat(context, "todo_reminder_channel_1")
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                val intent = Intent(context, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                val bundle = Bundle()
                bundle.putString("source", "notify_item")
                bundle.putString("enter_home_source", "notify")
                val id = entity.id
                bundle.putParcelable(
                    "jumpData",
                    JumpData.Home.TabSwitch(
                        if (id != null && id.startsWith("focus_notify_")) "focus" else "board_list",
                        "notify",
                        "notify_item",
                    ),
                )
                intent.putExtras(bundle)
                intent.putExtra("taskEntity", entity)
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        ("openApp" + notificationId).hashCode(),
                        intent,
                        if (Build.VERSION.SDK_INT >= 31) {
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                        } else {
                            PendingIntent.FLAG_UPDATE_CURRENT
                        },
                    ),
                )
                // This runs after the content intent is set, so the calls below override any
                // priority, defaults, auto-cancel or channel it sets.
                fillContent.invoke(builder)
                builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                builder.setDefaults(Notification.DEFAULT_ALL)
                builder.setAutoCancel(true)
                builder.setChannelId("todo_reminder_channel_1")
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS,
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Cancelling first makes this post a new notification rather than an update of
                    // the one already shown.
                    notificationManager.cancel(notificationId)
                    notificationManager.notify(notificationId, builder.build())
                }
            }
        }
    }
}
