// Stands in for kotlinx.coroutines' CancellableContinuationImpl (internal there) under a shrunk name: the waiter a
// lowered coroutine suspends on. getResult suspends it until the waiter is resumed (or gives the result when that
// came first); initCancellability makes the cancellation of the coroutine's job resume it with that cancellation.
package app.core

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CancellableWaiter(val resumeMode: Int, private val delegate: Continuation<Any?>) : Continuation<Any?> {
    private object Pending
    private object Suspended

    private var state: Any? = Pending

    override val context: CoroutineContext
        get() = delegate.context

    fun initCancellability() {
        context[Job]?.invokeOnCompletion { cause ->
            if (cause != null) {
                resumeWith(Result.failure(cause as? CancellationException ?: CancellationException(cause.message, cause)))
            }
        }
    }

    fun getResult(): Any? {
        val done = synchronized(this) {
            if (state === Pending) {
                state = Suspended
                return COROUTINE_SUSPENDED
            }
            state
        }
        @Suppress("UNCHECKED_CAST")
        return (done as Result<Any?>).getOrThrow()
    }

    override fun resumeWith(result: Result<Any?>) {
        val resumeNow = synchronized(this) {
            val current = state
            if (current !== Pending && current !== Suspended) return
            state = result
            current === Suspended
        }
        if (resumeNow) delegate.resumeWith(result)
    }
}
