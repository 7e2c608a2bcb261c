// The shrunk names FrameAwaiter.kt (Compose ui's AndroidUiFrameClock, kind 0, and the runtime's latch-gated
// PausableMonotonicFrameClock, kind 1) uses that no file holds: the context element and key under shrunk members
// (GB: G plus, d get, r fold, s minusKey; HB a key), the frame clock (us0: v is withFrameNanos), the UI dispatcher
// whose frame callbacks a clock joins (x8, pm.s its key), the frame callback that resumes a waiter (y8), the
// waiters' cancellation handlers (o5, by kind) and the latch (PE).
package app.core

import android.view.Choreographer
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** A coroutine context as the lowered code types it (IB), over a Kotlin context. */
class IBContext(private val context: CoroutineContext) : IB, CoroutineContext by context

/** A context key (CoroutineContext.Key) as the lowered code passes it. */
class HB(@JvmField val key: CoroutineContext.Key<*>)

/** CoroutineContext.get under its shrunk name, for a key the lowered code passes. */
@Suppress("UNCHECKED_CAST")
fun CoroutineContext.d(key: HB): CoroutineContext.Element? = get(key.key as CoroutineContext.Key<CoroutineContext.Element>)

/** A context element (CoroutineContext.Element) with its operations under the shrunk names. */
interface GB : CoroutineContext.Element {
    fun G(context: IB): IB

    fun d(key: HB): GB?

    fun r(initial: Any?, operation: c00): Any?

    fun s(key: HB): IB
}

/** A frame clock (Compose's MonotonicFrameClock): v runs [block] with the next frame's time, as withFrameNanos. */
interface us0 : GB {
    fun v(block: RZ, completion: PA): Any?

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<us0>
}

/** Keys the lowered code reads: s is the continuation interceptor's (where the UI dispatcher sits). */
object pm {
    @JvmField
    val s = HB(ContinuationInterceptor)
}

/**
 * Compose ui's AndroidUiDispatcher: the frame callbacks queued on it ([s], guarded by [q]) run together from one
 * Choreographer callback ([w]) on [o]; [v] says that callback is posted.
 */
abstract class x8(@JvmField val o: Choreographer) : CoroutineDispatcher() {
    @JvmField
    val q = Any()

    @JvmField
    val s: MutableList<Choreographer.FrameCallback> = ArrayList()

    @JvmField
    var v = false

    @JvmField
    val w = Choreographer.FrameCallback { frameTimeNanos ->
        val callbacks = synchronized(q) {
            v = false
            val queued = ArrayList(s)
            s.clear()
            queued
        }
        for (callback in callbacks) callback.doFrame(frameTimeNanos)
    }
}

/** The frame callback of a clock's wait: resumes [waiter] with [block]'s result for the frame's time. */
class y8(private val waiter: yp, private val clock: us0, private val block: RZ) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        waiter.resumeWith(runCatching { block(frameTimeNanos) })
    }
}

/**
 * A waiter's cancellation handler, by [kind]: 6 takes the frame callback [second] off the dispatcher [first], 7 off
 * the Choreographer of the clock [first], 23 takes the waiter [second] off the latch [first].
 */
class o5(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            6 -> {
                val dispatcher = first as x8
                synchronized(dispatcher.q) { dispatcher.s.remove(second) }
            }
            7 -> ((first as FrameAwaiter).frameSource as Choreographer).removeFrameCallback(second as Choreographer.FrameCallback)
            23 -> {
                val latch = first as PE
                synchronized(latch.o) { latch.p.remove(second) }
            }
        }
    }
}

/** Compose runtime's Latch ([kind] 3): open ([n]) from the start; [p] holds the waiters, guarded by [o]. */
class PE(@JvmField val kind: Int, flags: Byte) {
    @JvmField
    var n = true

    @JvmField
    val o = Any()

    @JvmField
    val p: MutableList<Any?> = ArrayList()
}
