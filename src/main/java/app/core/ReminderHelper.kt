package app.core

/** The reminder scheduler of a task: ReminderNotifier. */
typealias ReminderHelper = ReminderNotifier
