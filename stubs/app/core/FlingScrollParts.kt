// Stand-ins for the parts of Compose foundation's ScrollingLogic that its doFlingAnimation scroll block (the lowered
// ThemeAnimationCoroutine) reads: ThemeAnimator is the logic (orientation, fling behaviour, reversal as toFloat),
// AnimationRequest the scroll scope the fling runs in, AnimatedValue the Velocity result it updates, Dimensions the
// packed Velocity's x/y and copy, and Direction the Orientation (ProgressScope, in SuspendCallStandIns.kt, is a ScrollScope).
package app.core

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope

typealias Direction = Orientation

class ThemeAnimator(
    @JvmField val direction: Direction,
    @JvmField val animatable: FlingBehavior,
    @JvmField val reverseDirection: Boolean,
) {
    /** The state the logic scrolls (ScrollingLogic's scrollableState), where a fling that ends a drag runs. */
    @JvmField
    var state: androidx.compose.foundation.gestures.ScrollableState? = null

    constructor(
        direction: Direction,
        animatable: FlingBehavior,
        reverseDirection: Boolean,
        state: androidx.compose.foundation.gestures.ScrollableState,
    ) : this(direction, animatable, reverseDirection) {
        this.state = state
    }

    /** A value along the scroll axis, negated when the scroll direction is reversed. */
    fun toFloat(value: Float): Float = if (reverseDirection) -value else value
}

/** FlingBehavior.performFling(initialVelocity) run in [scope]; gives the velocity left. */
suspend fun FlingBehavior.animate(scope: ScrollScope, initialVelocity: Float): Float = with(this) { scope.performFling(initialVelocity) }

/** The scroll scope of a fling: each step goes to the outer scope in the logic's direction. */
class AnimationRequest(private val animator: ThemeAnimator, private val scope: ScrollScope) : ScrollScope {
    override fun scrollBy(pixels: Float): Float = animator.toFloat(scope.scrollBy(animator.toFloat(pixels)))
}

class AnimatedValue(@JvmField var value: Long) {
    private var state: androidx.compose.runtime.State<*>? = null

    /** The animated value of Transition.DeferredAnimation.animate (the enter-exit node's): getValue() reads it. */
    constructor(state: androidx.compose.runtime.State<*>) : this(0L) {
        this.state = state
    }

    fun getValue(): Any? = state?.value ?: value
}

object Dimensions {
    /** The x of a packed Velocity. */
    fun widthOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    /** The y of a packed Velocity. */
    fun heightOf(packed: Long): Float = Float.fromBits(packed.toInt())

    /** Velocity.copy(x, y) of a packed Velocity. */
    fun lerp(start: Long, x: Float = widthOf(start), y: Float = heightOf(start)): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
