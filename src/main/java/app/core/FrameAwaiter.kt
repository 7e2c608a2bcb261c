/*
 * Implements us0 in one of two modes chosen by the constructor. Kind 0 posts a Choreographer frame
 * callback. If an x8 dispatcher (from the constructor or the coroutine context) runs on the same
 * Choreographer, it joins that dispatcher's batch instead. It then returns what its yp waiter
 * yields. Kind 1 wraps another us0: it first waits on a PE held in coordinator until that object's
 * flag n is set, then delegates v to the wrapped clock, keeping its step in an fC0 continuation.
 * G, d, r and s behave the same in both modes.
 */
package app.core

import android.view.Choreographer
import app.core.GB
import app.core.HB
import app.core.IB
import app.core.PA
import app.core.PE
import app.core.RZ
import app.core.SB
import app.core.bg1
import app.core.c00
import app.core.fC0
import app.core.fl
import app.core.o5
import app.core.pm
import app.core.u90
import app.core.us0
import app.core.v90
import app.core.x8
import app.core.y8
import app.core.yp

class FrameAwaiter : us0 {
    val kind: Int
    val frameSource: Any
    val coordinator: Any?

    constructor(choreographer: Choreographer, dispatcher: x8?) {
        kind = 0
        frameSource = choreographer
        coordinator = dispatcher
    }

    constructor(clock: us0) {
        kind = 1
        frameSource = clock
        // Each kind-1 instance creates its own PE, so its wait is not shared with other instances.
        coordinator = PE(3, 0.toByte())
    }

    override fun G(context: IB): IB {
        return when (kind) {
            0 -> fl.K(this, context)
            else -> fl.K(this, context)
        }
    }

    override fun d(key: HB): GB? {
        return when (kind) {
            0 -> fl.v(this, key)
            else -> fl.v(this, key)
        }
    }

    override fun r(initial: Any?, operation: c00): Any? {
        return when (kind) {
            0 -> operation.invoke(initial, this)
            else -> operation.invoke(initial, this)
        }
    }

    override fun s(key: HB): IB {
        return when (kind) {
            0 -> fl.H(this, key)
            else -> fl.H(this, key)
        }
    }

    override fun v(block: RZ, completion: PA): Any? {
        when (kind) {
            0 -> {
                val dispatcher = coordinator as x8?
                var target: x8? = null
                // A dispatcher given to the constructor wins; otherwise the context element under
                // pm.s is used only if it is an x8, and anything else leaves target null.
                if (dispatcher == null) {
                    val element = completion.context.d(pm.s)
                    if (element is x8) {
                        target = element
                    }
                } else {
                    target = dispatcher
                }
                val waiter = yp(1, u90.D(completion))
                waiter.s()
                val callback = y8(waiter, this, block)
                val choreographer = frameSource as Choreographer
                // Share the dispatcher's frame callback when it runs on the same Choreographer
                if (target != null && v90.j(target.o, choreographer)) {
                    // target.q guards the list s and the flag v, and v prevents a second post of
                    // target.w; for example, three calls in one frame add three callbacks to s but
                    // post only once.
                    synchronized(target.q) {
                        target.s.add(callback)
                        if (!target.v) {
                            target.v = true
                            target.o.postFrameCallback(target.w)
                        }
                    }
                    // The handler given to waiter.u differs by path, o5 kind 6 with the dispatcher
                    // or kind 7 with this awaiter, matching where the callback was registered.
                    waiter.u(o5(6, target, callback))
                } else {
                    choreographer.postFrameCallback(callback)
                    waiter.u(o5(7, this, callback))
                }
                // Whatever waiter.r() yields, including the suspension marker, is returned
                // unchanged to the caller.
                return waiter.r()
            }
            else -> {
                val continuation: fC0
                // Reuses the caller's fC0 when its sign bit marks a resumption, clearing the bit;
                // otherwise a new fC0 wraps completion.
                if (completion is fC0 && (completion.q and Int.MIN_VALUE) != 0) {
                    completion.q -= Int.MIN_VALUE
                    continuation = completion
                } else {
                    continuation = fC0(this, completion)
                }
                val resumed = continuation.o
                val suspended = SB.COROUTINE_SUSPENDED
                var onFrame = block
                val owner: FrameAwaiter
                when (continuation.q) {
                    0 -> {
                        v90.k0(resumed)
                        val latch = coordinator as PE
                        // This awaiter, the block and step 1 are saved before any waiting, so a
                        // resumption can continue with the same block.
                        continuation.b = this
                        continuation.n = onFrame
                        continuation.q = 1
                        // Only the flag read happens under latch.o; when it is already set, no
                        // waiter is created and the clock is called straight away.
                        val open = synchronized(latch.o) {
                            latch.n
                        }
                        // Wait until the latch is opened before delegating to the wrapped clock
                        var awaited: Any?
                        if (open) {
                            awaited = bg1.a
                        } else {
                            val waiter = yp(1, u90.D(continuation))
                            waiter.s()
                            synchronized(latch.o) {
                                (latch.p as ArrayList<Any?>).add(waiter)
                            }
                            waiter.u(o5(23, latch, waiter))
                            awaited = waiter.r()
                            // A waiter that finishes without suspending is treated as bg1.a, so
                            // only a real suspension leaves step 0.
                            if (awaited !== suspended) {
                                awaited = bg1.a
                            }
                        }
                        if (awaited === suspended) {
                            return suspended
                        }
                        owner = this
                    }
                    1 -> {
                        onFrame = continuation.n
                        owner = continuation.b
                        v90.k0(resumed)
                    }
                    // Step 2 means the wrapped clock suspended and has now resumed, so its result
                    // is returned as delivered.
                    2 -> {
                        v90.k0(resumed)
                        return resumed
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val clock = owner.frameSource as us0
                // References are dropped and step 2 recorded before delegating, so a suspension in
                // the clock resumes straight to returning its result.
                continuation.b = null
                continuation.n = null
                continuation.q = 2
                return clock.v(onFrame, continuation)
            }
        }
    }
}
