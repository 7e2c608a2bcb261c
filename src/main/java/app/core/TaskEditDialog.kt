package app.core

/** The date, time, reminder and repeat picker of a task. */
typealias TaskEditDialog = CustomDateTimePickerDialog
