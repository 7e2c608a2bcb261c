/*
 * Calls the block with the stored value, discards its result, then cancels the collector scope
 * with CallbackFinishedException.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class InvokeThenCallback(
    private val block: suspend (Any?) -> Any?,
    private val value: Any?,
    private val collector: CoroutineScope,
) {
    suspend fun run(): Unit {
        block(this.value) // invoke + ignore result
        collector.cancel(CallbackFinishedException())
    }
}
