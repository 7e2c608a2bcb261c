/*
 * Toggles the handle's alpha between 1 and 0 every 500 ms until cancelled, after stopping any
 * earlier loop.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BlinkLoop(private val source: ElementKey2?, private val handle: BlinkState, private val completion: Any? = null) : suspend (CoroutineScope) -> Unit {
    /** Launched as a coroutine's block (AtomicJobCoroutine): runs the loop. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Joining after cancel ensures the previous loop has finished before this one starts, so
        // two loops never write alpha at once.
        source?.let { it.cancel(null); it.join() }
        try {
            while (true) {
                handle.alpha.setValue(1f)
                delay(500L)
                handle.alpha.setValue(0f)
                delay(500L)
            }
        } finally {
            // Cancellation leaves alpha at 0.
            handle.alpha.setValue(0f)
        }
    }
}
