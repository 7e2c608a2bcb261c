package app.core

/** A launched coroutine (kotlinx.coroutines.Job). */
typealias LaunchedJob = kotlinx.coroutines.Job
