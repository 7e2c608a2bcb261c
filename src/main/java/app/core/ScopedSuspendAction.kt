package app.core

/**
 * Runs [block] with the given scope as its receiver.
 */
class ScopedSuspendAction(private val block: suspend CoroutineScope2.() -> Unit) {

    /**
     * The block runs in the caller's coroutine with the given scope.
     */
    suspend fun run(scope2: CoroutineScope2) = block.invoke(scope2)

}
