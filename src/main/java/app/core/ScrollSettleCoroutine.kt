/*
 * Runs a drag pass on an anchored drag state and then settles it. The first step hands a
 * DragStarter and a DragWorker built from the processor to a suspending helper. Whether that
 * helper returns at once or resumes later, the state is then snapped to its nearest anchor when
 * close enough. The label records which step runs, and create gives each invoke its own instance
 * starting at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState

class ScrollSettleCoroutine(
    val processor: Processor,
    val owner: AnchoredDragState,
    continuation: Continuation2?,
) : SuspendLambda(1, continuation),
    SuspendFunction1<Any?, Any?> {

    var label: Int = 0

    override fun create(completion: Continuation2?): Continuation2 {
        return ScrollSettleCoroutine(processor, owner, completion)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation2) as ScrollSettleCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val sb = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label == 0) {
            Intrinsics.throwOnFailure(result)
            val state = owner
            val s = DragStarter(state, 0)
            val worker = DragWorker(processor, state, null)
            this.label = 1
            if (androidx.compose.foundation.gestures.a.b(s, worker, this) == sb) {
                return sb
            }
            // When the helper completes without suspending, settling happens right away in the
            // same call; otherwise it happens in the resumed step below.
            return settleToAnchor(state)
        } else if (label == 1) {
            // A failed drag is rethrown here, so no settle happens.
            Intrinsics.throwOnFailure(result)
            return settleToAnchor(owner)
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    // Snaps to the closest anchor once the offset is within half a pixel of it
    private fun settleToAnchor(state: AnchoredDragState) {
        val anchors = state.anchors()
        val offset: ParcelableSnapshotMutableFloatState = state.offset
        val target = anchors.closestAnchor(offset.g())
        // With no closest anchor nothing changes.
        if (target != null) {
            val position = state.anchors().positionOf(target)
            // The check compares the anchor's position with the same reading used to pick it.
            // Example: a position of 100 and a reading of 99.7 differ by 0.3 and settle, while
            // 99.4 differs by 0.6 and leaves the state as is.
            if (java.lang.Math.abs(offset.g() - position) < 0.5f) {
                // onSettle can refuse: only a true result makes the target the current value and
                // applies it.
                if (state.onSettle.invoke(target) as Boolean) {
                    state.currentValue.setValue(target)
                    state.applyValue(target)
                }
            }
        }
    }
}
