package app.core

/**
 * Runs [runner], then unregisters [handle] from [scope] and releases [scope],
 * also when [runner] throws.
 */
suspend fun runScoped(runner: SuspendRunner, scope: RunScope, handle: RunHandle) {
    try {
        runner.run()
    } finally {
        // Unregistering precedes release; both also run when the coroutine is cancelled.
        scope.registry.unregister(handle)
        LifecycleUtils.release(scope)
    }
}
