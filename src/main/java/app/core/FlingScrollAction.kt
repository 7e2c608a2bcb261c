/*
 * Settles a released drag toward the anchor position for pending. It returns early when that
 * position is NaN or the offset is already there. A zero or opposing velocity goes straight to
 * scrollState.a and resets offsetRef.b. Otherwise the decay is projected, and only a fling that
 * carries far enough is animated, with FlingStopCallback receiving the target, state and offset
 * holders.
 */
package app.core

import androidx.compose.foundation.gestures.a
import app.core.xL0

suspend fun flingScrollAction(
    state: FlingState,
    action: ActionEvent,
    pending: Any?,
    scrollState: AnchoredDragState,
    velocity: Float,
    offsetRef: xL0
) {
    val target = action.positionOf(pending)
    if (target.isNaN()) return
    // A NaN offset is read as 0.
    val start = xL0().apply { b = scrollState.offset.floatValue().takeIf { !it.isNaN() } ?: 0f }
    if (start.b == target) return

    // Example: start 0, target 100, velocity -50 gives a negative product, so the code does not
    // fling toward the target.
    if ((target - start.b) * velocity < 0 || velocity == 0f) {
        scrollState.a(velocity, state, action, pending)
        offsetRef.b = 0f
        return
    }

    val animSpec = scrollState.positionalThreshold
    // Example: start 0, target 100, velocity 300; a projection of 120 animates, while 80 falls
    // back to scrollState.a.
    val projected = animSpec.targetValue(start.b, velocity)
    // A positive velocity must carry past the target, a negative one must fall short of it
    if (if (velocity > 0) projected >= target else projected <= target) {
        val animationState = animationStateOf(start.b, velocity, 28)
        CoroutineBuilders.animateDecay(
            animationState, animSpec, false, FlingStopCallback(target, state, offsetRef, start)
        )
    } else {
        scrollState.a(velocity, state, action, pending)
        offsetRef.b = 0f
    }
}
