/*
 * Makes a kV whose collect method b takes a different route depending on kind, fixed at
 * construction. Kind 0 collects the upstream through sG.o and, if that yields a non-null
 * Throwable, hands the collector and error to the transform. The other kinds wrap the collector in
 * q or dF and forward to the upstream, except kind 3, which hands an upstream array to wy0.q. Only
 * kind 0 keeps its own step state in a yV continuation across suspension.
 */
package app.core

import app.core.Dq
import app.core.M11
import app.core.NX0
import app.core.OA
import app.core.SB
import app.core.Tn
import app.core.bg1
import app.core.dF
import app.core.dW0
import app.core.e00
import app.core.fF
import app.core.k41
import app.core.kV
import app.core.mV
import app.core.p5
import app.core.q
import app.core.sG
import app.core.v90
import app.core.vm
import app.core.wL0
import app.core.wy0
import app.core.yV

class CollectorAdapter : kV {
    /**
     * Selects the branch in b; the two-argument constructor always uses 0, while the
     * three-argument one relies on the caller pairing kind with matching upstream and transform
     * types, because b casts them per branch and a mismatch throws ClassCastException.
     */
    val kind: Int
    val upstream: Any?
    val transform: Any?

    constructor(upstream: kV, transform: e00) {
        this.kind = 0
        this.upstream = upstream
        // The transform is stored as a k41, so an e00 that is not also a k41 fails here at
        // construction.
        this.transform = transform as k41
    }

    constructor(kind: Int, upstream: Any?, transform: Any?) {
        this.kind = kind
        this.upstream = upstream
        this.transform = transform
    }

    override fun b(collector: mV, completion: OA): Any? {
        when (this.kind) {
            0 -> {
                val continuation: yV
                // Reuses the caller's yV when its sign bit marks a resumption, clearing the bit;
                // otherwise a new yV wraps completion.
                if (completion is yV && (completion.n and Int.MIN_VALUE) != 0) {
                    completion.n -= Int.MIN_VALUE
                    continuation = completion
                } else {
                    continuation = yV(this, completion)
                }
                var result = continuation.b
                val suspended = SB.COROUTINE_SUSPENDED
                var target = collector
                val owner: CollectorAdapter
                when (continuation.n) {
                    0 -> {
                        v90.k0(result)
                        // The adapter and collector are saved before collecting so that step 1 can
                        // restore them if sG.o suspends.
                        continuation.p = this
                        continuation.q = target
                        continuation.n = 1
                        result = sG.o(this.upstream as kV, target, continuation)
                        if (result === suspended) {
                            return suspended
                        }
                        owner = this
                    }
                    1 -> {
                        target = continuation.q
                        owner = continuation.p
                        v90.k0(result)
                    }
                    // Step 2 is only reached after the transform suspended and resumed, so there
                    // is nothing left to do.
                    2 -> {
                        v90.k0(result)
                        return bg1.a
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // A non-null result is the upstream failure, handed to the transform
                val error = result as Throwable?
                if (error != null) {
                    val handler = owner.transform as k41
                    // The saved adapter and collector are cleared before the handler runs, so the
                    // continuation no longer holds them while the handler is pending.
                    continuation.p = null
                    continuation.q = null
                    continuation.n = 2
                    if ((handler as e00).invoke(target, error, continuation) === suspended) {
                        return suspended
                    }
                }
                // A null result, meaning the upstream ended without an error, skips the transform
                // entirely.
                return bg1.a
            }

            1 -> {
                val flag = wL0(0)
                val wrapper = q(flag, collector, this.transform as M11)
                val o = (this.upstream as Dq).b(wrapper, completion)
                // Any result other than the suspension marker is reported as bg1.a.
                return if (o !== SB.COROUTINE_SUSPENDED) bg1.a else o
            }

            2 -> {
                val f = dF(4, collector, this.transform as fF)
                val o = (this.upstream as kV).b(f, completion)
                return if (o !== SB.COROUTINE_SUSPENDED) bg1.a else o
            }

            3 -> {
                val o = wy0.q(
                    completion,
                    collector,
                    vm.r,
                    p5(null, this.transform as Tn, 3),
                    this.upstream as Array<kV>
                )
                return if (o !== SB.COROUTINE_SUSPENDED) bg1.a else o
            }

            4 -> {
                // The upstream's return value is not inspected; this branch always returns the
                // suspension marker.
                val f = dF(8, collector, this.transform as Array<String>)
                (this.upstream as NX0).b(f, completion)
                return SB.COROUTINE_SUSPENDED
            }

            else -> {
                // Every kind above 4 and any negative kind lands here; the upstream must itself be
                // a CollectorAdapter, so these adapters nest.
                val f = dF(14, collector, this.transform as dW0)
                val o = (this.upstream as CollectorAdapter).b(f, completion)
                return if (o !== SB.COROUTINE_SUSPENDED) bg1.a else o
            }
        }
    }
}
