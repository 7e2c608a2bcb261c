package app.core

/** Posts task reminders on todo_reminder_channel_1: ap.TaskReminderNotifier. */
typealias NotificationHelper2 = ap.TaskReminderNotifier
