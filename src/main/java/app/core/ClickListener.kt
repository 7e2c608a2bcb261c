package app.core

/** The task sheet's click actions are TaskSheetClickListener (0 add sub-task, 1 cancel, 2 flag, 3 location, 4 date, 5 focus, 6 save). */
typealias ClickListener = TaskSheetClickListener
