package app.core

/** The reminder scheduler (alarm and work request per task) is ReminderNotifier. */
typealias TaskAlarmScheduler = ReminderNotifier
