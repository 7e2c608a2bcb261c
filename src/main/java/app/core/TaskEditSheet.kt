package app.core

/** The add/edit task sheet. */
typealias TaskEditSheet = TaskCreateSheet
