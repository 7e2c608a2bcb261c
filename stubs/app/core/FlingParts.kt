// Names of Compose foundation's DefaultFlingBehavior under shrunk names: the behaviour (its decay spec), the scroll
// scope a fling scrolls, the animation state it starts from, and the per-frame step of its decay.
package app.core

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/** Compose's ScrollScope: scrollBy(delta) gives back the part consumed. */
typealias FlingBody = androidx.compose.foundation.gestures.ScrollScope

/** The fling behaviour: the decay it flings with (DefaultFlingBehavior.flingDecay). */
interface FlingTarget {
    val scrollScope: DecayAnimationSpec<Float>
}

object AnimatableView {
    /** AnimationState(initialValue, initialVelocity) with the other arguments left at their defaults (mask). */
    @JvmStatic
    fun from(initialValue: Float, initialVelocity: Float, mask: Int): AnimationState<Float, AnimationVector1D> =
        AnimationState(initialValue, initialVelocity)
}

/**
 * A frame of the fling's decay: scrolls by the change since the last frame, keeps the velocity left, and stops the
 * animation when the scroll could not take the change (an edge). kind is the case of the shared lambda (1: this step).
 */
class FlingStep(
    private val lastValue: Ref.FloatRef,
    private val scope: FlingBody,
    private val velocityLeft: Ref.FloatRef,
    private val target: FlingTarget,
    private val kind: Int
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(frame: AnimationScope<Float, AnimationVector1D>) {
        val delta = frame.value - lastValue.element
        val consumed = scope.scrollBy(delta)
        lastValue.element = frame.value
        velocityLeft.element = frame.velocity
        if (abs(delta - consumed) > 0.5f) {
            frame.cancelAnimation()
        }
    }
}
