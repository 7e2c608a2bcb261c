/*
 * Settles a fling on a DragState. animate() goes through resolveVelocity() to settle(), which runs
 * a SettleBlock on the gestures dispatcher and reports offsets through onUpdate. approach()
 * chooses between a decay-distance approach and a threshold-based approach for a given offset.
 * Equality and hashing cover decaySpec, anchors and thresholds only.
 */
package app.core

import kotlin.math.abs

class FlingAnimator(
    val decaySpec: DecaySpec,
    val anchors: ScrollScope,
    val thresholds: ScaledBound,
) : Flinger {
    val dispatcher = androidx.compose.foundation.gestures.a.b
    override suspend fun animate(state: DragState, velocity: Float): Float {
        return resolveVelocity(state,velocity, ValueConverter.converter22)
    }

    suspend fun approach(state: DragState, offset: Float, velocity: Float, listener: ApproachListener): Any? {
        // With no offset or no speed there is nothing to animate, so the state is returned at
        // once.
        if (abs(offset) == 0f || abs(velocity) == 0f) {
            return StateFactory.create(offset, velocity, 28)
        }
        val spec = anchors
        // The distance approach is used when the computed distance reaches the offset
        return (if (abs(FlingMath.calculateTarget(spec, 0f, velocity)) >= abs(offset)) DistanceApproach(spec, 18) else TargetApproach(thresholds))
            .animate(state, offset, velocity, listener)
            .state
    }

    suspend fun settle(state: DragState, velocity: Float, onUpdate: Function1<Float, Unit>): FlingResult {
        val context = dispatcher
        val block = SettleBlock(this, velocity, onUpdate, state, null)
        val result = CommonUtils.runWithContext(context, block)
        // A final zero update is sent after the settle block returns its result.
        onUpdate.invoke(0f)
        return result
    }


    suspend fun resolveVelocity(state: DragState, velocity: Float, onUpdate: Function1<Float, Unit>): Float {
        val result = settle(state, velocity, onUpdate)
        // A zero distance coefficient means nothing moved, so the leftover velocity is reported as
        // 0.
        return if (result.distanceCoefficient != 0f) result.velocityCoefficient else 0f
    }

    override fun equals(other: Any?): Boolean {
        if (other is FlingAnimator) {
            if (other.thresholds.equals(thresholds) && other.anchors == anchors && other.decaySpec == decaySpec) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Matches equals: (thresholds*31 + anchors)*31 + decaySpec; dispatcher is left out.
        val first = thresholds.hashCode() * 31
        val second = (anchors.hashCode() + first) * 31
        return decaySpec.hashCode() + second
    }
}
