package app.core

/** The task sheet's check listeners are CheckedChangeHandler (kind 3: the task's status box). */
typealias CheckedListener = CheckedChangeHandler
