/*
 * Runs a fling animation from 0 toward the given offset and returns what FlingStep leaves in
 * remaining.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CancellationException

suspend fun flingSuspend(offset: Float, activity: FlingTarget, update: FlingBody): Float {
    // Offsets of magnitude 1 or less come back unchanged: 0.8 returns 0.8, and NaN also fails the
    // test and is returned as is.
    if (!(abs(offset) > 1.0f)) {
        return offset
    }
    val remaining = Ref.FloatRef()
    remaining.element = offset
    val floatRef = Ref.FloatRef()
    val currentOffset = AnimatableView.from(0f, offset, 28)
    try {
        CoroutineBuilders.animate(currentOffset, activity.scrollScope, false, FlingStep(floatRef, update, remaining, activity, 1))
    } catch (e: CancellationException) {
        // On cancellation the remaining value is taken from the animation state.
        remaining.element = (currentOffset.velocity as Number).toFloat()
    }
    return remaining.element
}
