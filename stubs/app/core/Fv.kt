// Stands in for kotlinx.coroutines' CompletableDeferred (JobSupport's makeCompleting as U, await as h0) under a shrunk name.
package app.core

import kotlinx.coroutines.CompletableDeferred

/** A result to come: U completes it with a value, or with a Qv's failure; h0 waits for it. */
class Fv {
    private val deferred = CompletableDeferred<Any?>()

    /** Completes with state (a Qv completes exceptionally); false when already complete. */
    fun U(state: Any?): Boolean =
        if (state is Qv) deferred.completeExceptionally(state.cause) else deferred.complete(state)

    /** Waits for the value, or throws the failure it was completed with. */
    suspend fun h0(): Any? = deferred.await()
}

/** kotlinx.coroutines' CompletedExceptionally: a failure as a completion state. */
class Qv(@JvmField val handled: Boolean, @JvmField val cause: Throwable)
