/*
 * Acts as one pointer handler: handler calls go to the node chain, a caller suspends in attach,
 * and withTimeout's timer can fail that wait. On resume, it unregisters from the chain and
 * forwards the result.
 */
package app.core

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public class DensityDelegate2(
    private val nodeChain: StateFlow2,
    private val forwardTo: CancellableContinuation<Any?>
) : Handler22 by nodeChain, Continuation<Any?> {

    private var continuation: CancellableContinuation<Any?>? = null
    private var mode: TriggerPhase = TriggerPhase.Main
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    public suspend fun attach(newMode: TriggerPhase): Any? {
        return suspendCancellableCoroutine<Any?> { cont ->
            this.mode = newMode
            this.continuation = cont
        }
    }

    public val centerOffset: Long
        get() {
            val size = nodeChain.transformSize(requireHostNode(nodeChain).touchConfig.minTouchSize)
            val offset = nodeChain.boundsSize
            // Half the amount by which the minimum touch size exceeds the bounds on each axis,
            // clamped at zero; the bounds pack width high and height low. Example: 48x48 over
            // 40x30 gives x 4 and y 9.
            val x = maxOf(0f, PackedSize.width(size) - (offset shr 32).toInt()) / 2f
            val y = maxOf(0f, PackedSize.height(size) - (offset and 0xffffffffL).toInt()) / 2f
            return OffsetPacker.pack(x, y)
        }

    public val bounds
        get() = requireHostNode(nodeChain).touchConfig

    /** The pointer input node this handler runs in (its size is the node's). */
    public val owner: StateFlow2
        get() = nodeChain

    public suspend fun <T> withTimeout(
        timeoutMillis: Long,
        block: suspend Handler22.() -> T
    ): T {
        // A non-positive timeout fails the pending wait at once; with nothing attached, the
        // timeout touches no wait.
        if (timeoutMillis <= 0L) {
            continuation?.resumeWith(Result.failure(EventTimeoutException(timeoutMillis)))
        }
        // Fails the pending wait once the timeout elapses.
        val job = nodeChain.coroutineScope.launch {
            delay(timeoutMillis)
            continuation?.resumeWith(Result.failure(EventTimeoutException(timeoutMillis)))
        }
        try {
            return block(this)
        } finally {
            // Cancelling the timer when the block ends keeps a late timeout from failing a later
            // wait.
            job.cancel(ResetSignal.instance)
        }
    }

    public suspend fun <T> withTimeoutOrNull(
        timeoutMillis: Long,
        block: suspend Handler22.() -> T
    ): T? {
        return try {
            withTimeout(timeoutMillis, block)
        } catch (e: EventTimeoutException) {
            // Only a timeout becomes null; other failures from the block still propagate.
            null
        }
    }

    public override fun resumeWith(result: Result<Any?>) {
        synchronized(this.nodeChain.handlers) {
            // The removal happens under the list's lock, and the result is forwarded after that
            // lock is released.
            this.nodeChain.handlers.remove(this)
        }
        forwardTo.resumeWith(result)
    }
}
