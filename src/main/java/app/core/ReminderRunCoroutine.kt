package app.core

/**
 * Wraps the block in a DispatcherRunner and passes it to scope.execute with false.
 */
suspend fun reminderRunCoroutine(block: suspend () -> Any?, scope: SuspendExecutor): Any? {
    val step = block
    val transformed = DispatcherRunner(null, step, scope)
    val r0 = scope.execute(false, transformed)
    return r0
}
