// Stand-ins for Compose foundation's snap fling internals (SnapFlingBehavior.kt, kept private there) under the names
// the first commit's FlingAnimator gives them: the fling contract, the decay and target approach animations, their
// result, and the settle block that runs the approach and reports the distance left.
package app.core

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

/** The scope a fling scrolls in (Compose's ScrollScope). */
typealias DragState = androidx.compose.foundation.gestures.ScrollScope

/** Told each step of an approach, by how much it scrolled. */
typealias ApproachListener = (Float) -> Unit

/** TargetedFlingBehavior: flings from [velocity] and gives back the velocity left. */
interface Flinger {
    suspend fun animate(state: DragState, velocity: Float): Float
}

/** The decay maths of the fling. */
object FlingMath {
    /** Where a decay from [initial] at [velocity] comes to rest. */
    @JvmStatic
    fun calculateTarget(spec: ScrollScope, initial: Float, velocity: Float): Float = spec.calculateTargetValue(initial, velocity)
}

/** An approach's end: the animation state it stopped in. */
class ApproachResult(@JvmField val state: AnimationState<Float, AnimationVector1D>)

/** ApproachAnimation: scrolls toward [offset] from [velocity], telling [listener] each step. */
interface Approach {
    suspend fun animate(state: DragState, offset: Float, velocity: Float, listener: ApproachListener): ApproachResult
}

/** DecayApproachAnimation: a decay from [velocity], stopped once it has covered [offset] or can scroll no more. */
class DistanceApproach(private val spec: ScrollScope, flags: Int) : Approach {
    override suspend fun animate(state: DragState, offset: Float, velocity: Float, listener: ApproachListener): ApproachResult {
        val animation = AnimationState(0f, velocity)
        var previous = 0f
        animation.animateDecay(spec) {
            val delta = if (abs(value) >= abs(offset)) offset - previous else value - previous
            val consumed = state.scrollBy(delta)
            listener(consumed)
            previous += consumed
            if (abs(delta - consumed) > 0.5f || abs(value) >= abs(offset)) cancelAnimation()
        }
        return ApproachResult(animation)
    }
}

/** TargetApproachAnimation: a spring (damping and stiffness from [spec]) to [offset]. */
class TargetApproach(private val spec: ScaledBound) : Approach {
    override suspend fun animate(state: DragState, offset: Float, velocity: Float, listener: ApproachListener): ApproachResult {
        val animation = AnimationState(0f, velocity)
        var previous = 0f
        animation.animateTo(offset, spring(spec.width, spec.height)) {
            val consumed = state.scrollBy(value - previous)
            listener(consumed)
            previous += consumed
            if (abs(value - previous) > 0.5f) cancelAnimation()
        }
        return ApproachResult(animation)
    }
}

/** The fling's body under its motion scale: approaches the decay's rest point; the result is the distance left and the velocity. */
class SettleBlock(
    private val owner: FlingAnimator,
    private val velocity: Float,
    private val onUpdate: Function1<Float, Unit>,
    private val state: DragState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> FlingResult {
    override suspend fun invoke(scope: CoroutineScope): FlingResult {
        var remaining = FlingMath.calculateTarget(owner.anchors, 0f, velocity)
        onUpdate(remaining)
        @Suppress("UNCHECKED_CAST")
        val end = owner.approach(state, remaining, velocity) { delta ->
            remaining -= delta
            onUpdate(remaining)
        } as AnimationState<Float, AnimationVector1D>
        return FlingResult(remaining, end.velocity)
    }
}
