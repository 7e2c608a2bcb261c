package app.core

/**
 * A colour as the theme manifest writes it: "#RRGGBB" (alpha left out), which Color.parseColor reads back; and a failed check.
 * Also the base of the copies' request-parameter writers (Retrofit's ParameterHandler): the copies name its
 * one call write, encode or apply, so each of the three hands on to the one a writer overrides.
 */
open class ColorFormat(@Suppress("UNUSED_PARAMETER") kind: Int) {
    open fun write(writer: ValueWriter, value: Any?) {
        apply(writer, value)
    }

    open fun encode(writer: ValueWriter, value: Any?) {
        write(writer, value)
    }

    open fun apply(writer: ValueWriter, value: Any?) {
        encode(writer, value)
    }

    // Guava's AbstractFuture.AtomicHelper, which the copies also name by this class: by default the updates of a future
    // (r0) run under its lock, as Guava's SynchronizedHelper does; AtomicNodeUpdaters runs them with field updaters.
    open fun exchangeListeners(future: r0): d0? = synchronized(future) {
        val old = future.listeners
        if (old !== d0.d) future.listeners = d0.d
        old
    }

    open fun exchangeWaiters(future: r0): p0? = synchronized(future) {
        val old = future.waiters
        if (old !== p0.c) future.waiters = p0.c
        old
    }

    open fun setNextWaiter(waiter: p0, next: p0?) {
        waiter.next = next
    }

    open fun setWaiterThread(waiter: p0, thread: Thread?) {
        waiter.thread = thread
    }

    open fun compareAndSetListeners(future: r0, expect: d0?, update: d0?): Boolean = synchronized(future) {
        if (future.listeners === expect) {
            future.listeners = update
            true
        } else {
            false
        }
    }

    open fun compareAndSetValue(future: r0, expect: Any?, update: Any?): Boolean = synchronized(future) {
        if (future.value === expect) {
            future.value = update
            true
        } else {
            false
        }
    }

    open fun compareAndSetWaiters(future: r0, expect: p0?, update: p0?): Boolean = synchronized(future) {
        if (future.waiters === expect) {
            future.waiters = update
            true
        } else {
            false
        }
    }

    companion object {
        /** kotlinx's CoroutineScope.newCoroutineContext(context): the scope's context with context added (ChannelFlow). */
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        @JvmStatic
        fun newCoroutineContext(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext): Context2 =
            Comparisons.view(scopeContext(scope, context))

        /**
         * kotlinx.coroutines' updateUndispatchedCompletion: when the context is an undispatched one, the first
         * undispatched coroutine (ScopedContinuation) up the continuation's frames keeps oldValue to restore.
         */
        @JvmStatic
        fun updateUndispatchedCompletion(continuation: kotlin.coroutines.Continuation<*>, context: kotlin.coroutines.CoroutineContext, oldValue: Any?): ScopedContinuation? {
            if (continuation !is kotlin.coroutines.jvm.internal.CoroutineStackFrame) return null
            if (context[UndispatchedMarker] == null) return null
            var frame: kotlin.coroutines.jvm.internal.CoroutineStackFrame? = continuation.callerFrame
            while (frame != null) {
                if (frame is ScopedContinuation) {
                    frame.saveThreadLocal(Comparisons.view(context), oldValue)
                    return frame
                }
                frame = frame.callerFrame
            }
            return null
        }

        /**
         * The calendar's theme wrapper (RelativeDateContent): runs content under the theme already provided (the
         * calendar passes no theme of its own, theme null with defaults bit 1).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun provide(theme: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed shr 3 and 14)
        }

        @JvmStatic
        fun format(color: Int): String = String.format("#%06X", color and 0xFFFFFF)

        /** Kotlin's check failure: an IllegalStateException with the message. */
        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalStateException(message)
    }
}
