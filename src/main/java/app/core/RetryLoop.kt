/*
 * Passes items received from the channel to the action until the shared remaining counter reaches
 * zero.
 */
package app.core

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class RetryLoop(private val state: WorkerState) {
    suspend fun run() {
        // At least one item must remain. Each item is handled before the decrement, so a count of
        // 3 handles exactly three items. ensureActive throws once the scope is cancelled.
        check((state.remaining as AtomicInteger).get() > 0)
        do {
            (state.scope as CoroutineScope).coroutineContext.ensureActive()
            val action = state.action as ItemHandler
            val item = (state.channel as EventChannel).receive()
            action.invoke(item)
        } while ((state.remaining as AtomicInteger).decrementAndGet() != 0)
    }
}
