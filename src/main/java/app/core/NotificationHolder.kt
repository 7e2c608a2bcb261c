package app.core

import android.content.Context

/** What posts a task reminder (TaskReminderNotifier): the builder of its custom layouts, for NotifyTaskAction. */
open class NotificationHolder(context: Context) {
    @JvmField
    val builder = CustomNotificationBuilder(context)
}
