// Stands in for the shrunk Compose foundation snapping helper that SnapFlingBehavior's private animateDecay
// compiles to (the lowered continuation ResultContinuation re-enters it): a decay animation of the scroll scope
// that stops at the target offset.
package app.core

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

object FloatAnimations {
    /**
     * Runs [decayAnimationSpec] from [animationState], scrolling the scope by each step (reported to
     * [onAnimationStep]) and stopping at [targetOffset] or when a step is not consumed; gives the offset left to
     * the target and the animation state.
     */
    @JvmStatic
    suspend fun animate(
        scope: ScrollScope,
        targetOffset: Float,
        animationState: AnimationState<Float, AnimationVector1D>,
        decayAnimationSpec: DecayAnimationSpec<Float>,
        onAnimationStep: (Float) -> Unit,
    ): Pair<Float, AnimationState<Float, AnimationVector1D>> {
        var previousValue = 0f

        fun AnimationScope<Float, AnimationVector1D>.consumeDelta(delta: Float) {
            val consumed = scope.scrollBy(delta)
            onAnimationStep(consumed)
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }

        animationState.animateDecay(decayAnimationSpec, sequentialAnimation = animationState.velocity != 0f) {
            if (abs(value) >= abs(targetOffset)) {
                val finalValue = coerceToTarget(value, targetOffset)
                consumeDelta(finalValue - previousValue)
                cancelAnimation()
                previousValue = finalValue
            } else {
                consumeDelta(value - previousValue)
                previousValue = value
            }
        }
        return Pair(targetOffset - previousValue, animationState)
    }

    private fun coerceToTarget(value: Float, target: Float): Float {
        if (target == 0f) return 0f
        return if (target > 0) value.coerceAtMost(target) else value.coerceAtLeast(target)
    }
}
