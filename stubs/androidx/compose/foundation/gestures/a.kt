// Stands in for the shrunk Compose foundation gestures helpers (androidx.compose.foundation.gestures.a,
// AnchoredDraggableKt in the library, and ScrollingLogic's onDragStopped); members are added as the lowered callers
// need them.
package androidx.compose.foundation.gestures

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.core.AnimationRequest
import app.core.Dimensions
import app.core.ThemeAnimator
import app.core.animate

object a {
    /** DefaultScrollMotionDurationScale: the motion scale (1) that flings run under. */
    @JvmField
    val b: androidx.compose.ui.MotionDurationScale = object : androidx.compose.ui.MotionDurationScale {
        override val scaleFactor: Float get() = 1f
    }

    private class AnchoredDragFinishedSignal : CancellationException() {
        override fun fillInStackTrace(): Throwable {
            stackTrace = emptyArray()
            return this
        }
    }

    /**
     * AnchoredDraggable's restartable(inputs, block): runs block with the latest inputs, cancelling the run of
     * the previous ones whenever the inputs change; returns when a run completes.
     */
    /** restartable entered with an explicit continuation (ScrollSettleCoroutine's lowered body). */
    @JvmStatic
    @JvmName("restartable")
    fun b(inputs: () -> Any?, block: suspend (Any?) -> Unit, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { b(inputs, block) }.startCoroutineUninterceptedOrReturn(completion)

    @JvmStatic
    suspend fun <I> b(inputs: () -> I, block: suspend (I) -> Unit) {
        try {
            coroutineScope {
                var previousDrag: Job? = null
                snapshotFlow(inputs).collect { latestInputs ->
                    previousDrag?.let {
                        it.cancel(AnchoredDragFinishedSignal())
                        it.join()
                    }
                    previousDrag = launch(start = CoroutineStart.UNDISPATCHED) {
                        block(latestInputs)
                        this@coroutineScope.cancel(AnchoredDragFinishedSignal())
                    }
                }
            }
        } catch (anchoredDragFinished: AnchoredDragFinishedSignal) {
            // The run completed.
        }
    }

    /**
     * ScrollingLogic.onDragStopped(initialVelocity), without nested scrolling: the logic's fling behaviour flings its
     * state from the velocity along its axis (reversed as the logic is); gives the packed Velocity left.
     */
    @JvmStatic
    suspend fun c(logic: ThemeAnimator, velocity: Long): Long {
        val state = logic.state ?: return velocity
        val horizontal = logic.direction == Orientation.Horizontal
        val available = if (horizontal) Dimensions.widthOf(velocity) else Dimensions.heightOf(velocity)
        var left = available
        state.scroll {
            left = logic.toFloat(logic.animatable.animate(AnimationRequest(logic, this), logic.toFloat(available)))
        }
        return if (horizontal) Dimensions.lerp(0L, x = left, y = 0f) else Dimensions.lerp(0L, x = 0f, y = left)
    }
}
