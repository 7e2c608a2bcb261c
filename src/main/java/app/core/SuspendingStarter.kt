/*
 * Starts a StateFlow2 by passing a newly created SuspendingBlock<Int> to its execute call.
 */
package app.core

suspend fun StateFlow2.startSuspending() {
    val block = SuspendingBlock<Int>()
    execute(block)
}
