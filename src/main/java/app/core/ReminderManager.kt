package app.core

import android.content.Context

/** The reminder scheduler shared by the task sheets; the first sheet creates it. */
class ReminderManager(context: Context) {
    val notifier: ReminderNotifier = ReminderNotifier(context.applicationContext, "reminder")

    companion object {
        @JvmStatic
        var instance: ReminderManager? = null
    }
}
