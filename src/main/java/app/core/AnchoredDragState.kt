/*
 * Holds the snapshot state for dragging between anchors: a dragged value and an anchor-side value
 * (both starting at Qz0.Settled), an offset that starts as NaN, a velocity, a pending target and
 * the current anchor set. settleTo is the entry point for moving to a value. It either applies an
 * unanchored target at once, if onDragStopped agrees, or starts a drag block through rC.A and
 * resumes through a v5 continuation. requireOffset may only be called after something has written
 * a real number into offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package app.core

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableState
import app.core.NJ0
import app.core.PA
import app.core.Pt0
import app.core.Qz0
import app.core.SB
import app.core.St0
import app.core.T3
import app.core.Td1
import app.core.UN
import app.core.Vt0
import app.core.Y3
import app.core.bg1
import app.core.eo
import app.core.j5
import app.core.kJ
import app.core.oo0
import app.core.rC
import app.core.s5
import app.core.st0
import app.core.uG
import app.core.v5
import app.core.v90
import app.core.x5
import app.core.y5
import app.core.yf1

class AnchoredDragState(
    val anchors: Y3,
    val settlingState: T3,
    val contextType: Td1,
    val scope: uG,
    val onDragStopped: eo
) {
    val dragMutex: Vt0 = Vt0()

    val draggedValue: ParcelableSnapshotMutableState<Any?> = NJ0.L(Qz0.Settled, UN.K)

    /**
     * Only settleTo writes this, together with draggedValue, when it accepts an unanchored target;
     * currentValue exposes it.
     */
    val anchorState: ParcelableSnapshotMutableState<Any?> = NJ0.L(Qz0.Settled, UN.K)

    val offsetState: kJ = NJ0.y(s5(this, 3))

    // NaN until the first layout pass sets the offset
    val offset: ParcelableSnapshotMutableFloatState = yf1.U(Float.NaN)

    init {
        NJ0.z(s5(this, 2), UN.K)
    }

    val velocity: ParcelableSnapshotMutableFloatState = yf1.U(0.0f)

    val pendingTarget: ParcelableSnapshotMutableState<Any?> = NJ0.L(null, UN.K)

    /**
     * currentAnchors casts this value to oo0, so storing any other type here makes every later
     * call to it throw ClassCastException.
     */
    val anchors2: ParcelableSnapshotMutableState<Any?> = NJ0.L(oo0(st0()), UN.K)

    val nestedScrollConnection: y5 = y5(this)

    fun currentAnchors(): oo0 = anchors2.value as oo0

    /**
     * Runs the drag block under [dragMutex] when the target has an anchor; the pending target
     * is cleared once the block has finished or failed.
     */
    fun settleTo(targetValue: Any?, mode: Pt0, block: j5, completion: PA): Any? {
        // Reuses the caller's v5 when its sign bit is set, clearing that bit so the resumed call
        // sees its real step; otherwise it wraps completion in a fresh v5.
        val continuation: v5
        if (completion is v5 && (completion.p and Int.MIN_VALUE) != 0) {
            completion.p -= Int.MIN_VALUE
            continuation = completion
        } else {
            continuation = v5(this, completion)
        }
        val resumed = continuation.n
        val suspended = SB.COROUTINE_SUSPENDED
        val owner: AnchoredDragState
        when (continuation.p) {
            0 -> {
                v90.k0(resumed)
                // A negative result from c for the target skips the drag entirely, so nothing is
                // locked or suspended on this path.
                if (currentAnchors().a.c(targetValue) < 0) {
                    // The result of onDragStopped is cast to Boolean, so a callback returning
                    // anything else throws ClassCastException; false leaves both values unchanged.
                    if (onDragStopped.invoke(targetValue) as Boolean) {
                        anchorState.value = targetValue
                        setCurrentValue(targetValue)
                    }
                    return bg1.a
                }
                val outcome = try {
                    val dragBlock = x5(this, targetValue, block, null)
                    // The owner and step 1 are stored before the call, so a resumption restores
                    // owner from continuation.b instead of starting the drag again.
                    continuation.b = this
                    continuation.p = 1
                    rC.A(St0(mode, dragMutex, dragBlock, null), continuation)
                } catch (e: Throwable) {
                    pendingTarget.value = null
                    throw e
                }
                if (outcome === suspended) {
                    return suspended
                }
                owner = this
            }
            // Reached only after the drag call suspended and was resumed with its outcome.
            1 -> {
                owner = continuation.b
                try {
                    v90.k0(resumed)
                } catch (e: Throwable) {
                    owner.pendingTarget.value = null
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both the direct-return path from step 0 and the resumed path end here, so pendingTarget
        // is null after any completed drag.
        owner.pendingTarget.value = null
        return bg1.a
    }

    /**
     * For example, offset still NaN throws IllegalStateException, while offset set to 12f returns
     * 12f; callers reading before the first write must handle the exception.
     */
    fun requireOffset(): Float {
        val state = offset
        if (state.g().isNaN()) {
            throw IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        }
        return state.g()
    }

    /**
     * Writes only draggedValue; anchorState is left untouched unless the caller also sets it, as
     * settleTo does.
     */
    fun setCurrentValue(value: Any?) {
        this.draggedValue.value = value
    }

    // The names anchoredDrag's settle (ScrollSettleCoroutine) reads: the anchors, confirmValueChange, the value and its setter.
    fun anchors(): oo0 = currentAnchors()
    val onSettle: eo get() = onDragStopped
    val currentValue: ParcelableSnapshotMutableState<Any?> get() = anchorState
    fun applyValue(value: Any?) = setCurrentValue(value)
}
