// Compose's AnchoredDraggableState helpers under the shrunk names AnchoredDragState.kt uses (its copy of that class):
// Y3 the positional threshold, T3 the velocity threshold, eo confirmValueChange, kJ a derived State, Qz0 the
// initial value, st0 the anchors' map (androidx.collection's MutableObjectFloatMap; c = findKeyIndex), oo0 the
// anchors, s5 its derived values (2 progress, 3 target), x5 the drag block run under the mutex, St0 the mutex's
// mutate body, rC.A coroutineScope with an explicit continuation, y5 the state's nested-scroll connection.
// For the fling (FlingScrollAction.kt, animateToWithDecay's block): FlingState the AnchoredDragScope, ActionEvent the
// anchors, positionalThreshold the decay spec, a the animateTo helper, FlingStopCallback the decay's frame block.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.runtime.State
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

/** positionalThreshold: the distance to pass, from the total distance. */
typealias Y3 = (Any?) -> Any?

/** velocityThreshold. */
typealias T3 = () -> Any?

/** confirmValueChange. */
typealias eo = (Any?) -> Any?

/** A derived State. */
typealias kJ = State<Any?>

/** The drag block: it gets the anchors and the target. */
typealias j5 = suspend (oo0, Any?) -> Unit

/** The anchor map: value to position. */
typealias st0 = MutableObjectFloatMap<Any?>

/** findKeyIndex: negative when the map has no such key. */
fun MutableObjectFloatMap<Any?>.c(key: Any?): Int = findKeyIndex(key)

/** The state's first value. */
enum class Qz0 { Settled }

/** DraggableAnchors over the map [a]. */
class oo0(@JvmField val a: st0) {
    fun positionOf(value: Any?): Float = if (a.c(value) < 0) Float.NaN else a[value]

    /** The value whose anchor lies closest to [position], or null without anchors. */
    fun closestAnchor(position: Float): Any? {
        var closest: Any? = null
        var distance = Float.POSITIVE_INFINITY
        a.forEach { value, anchor ->
            val d = abs(position - anchor)
            if (d <= distance) {
                closest = value
                distance = d
            }
        }
        return closest
    }
}

/** The state's derived values: 2 the progress from the current value to the closest one, 3 the target value. */
class s5(@JvmField val owner: AnchoredDragState, @JvmField val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        2 -> {
            val anchors = owner.currentAnchors()
            val a = anchors.positionOf(owner.draggedValue.value)
            val b = anchors.positionOf(closestValue())
            val distance = abs(b - a)
            if (!distance.isNaN() && distance > 1e-6f) {
                val progress = (owner.requireOffset() - a) / (b - a)
                if (progress < 1e-6f) 0f else if (progress > 1 - 1e-6f) 1f else progress
            } else {
                1f
            }
        }
        3 -> closestValue()
        else -> throw IllegalArgumentException("derived value $id")
    }

    private fun closestValue(): Any? {
        owner.pendingTarget.value?.let { return it }
        val offset = owner.offset.floatValue
        if (offset.isNaN()) return owner.draggedValue.value
        return owner.currentAnchors().closestAnchor(offset) ?: owner.draggedValue.value
    }
}

/** The drag block under the mutex: marks [target] as the pending target, then runs [block] on the anchors. */
class x5(
    @JvmField val owner: AnchoredDragState,
    @JvmField val target: Any?,
    @JvmField val block: j5,
    completion: Continuation<Any?>?
) {
    suspend fun invoke() {
        owner.pendingTarget.value = target
        block(owner.currentAnchors(), target)
    }
}

/** MutatorMutex.mutate's body: takes the mutex at [priority] (cancelling a lower one), runs [block], frees it. */
class St0(
    @JvmField val priority: Pt0,
    @JvmField val mutex: Vt0,
    @JvmField val block: x5,
    completion: Continuation<Any?>?
) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        val mutator = Qt0(priority, scope.coroutineContext[b51.z]!!)
        Vt0.a(mutex, mutator)
        mutex.b.c()
        try {
            block.invoke()
            return bg1.a
        } finally {
            mutex.a.compareAndSet(mutator, null)
            mutex.b.b(null)
        }
    }
}

/** kotlinx.coroutines' coroutineScope under a shrunk name: as a suspend call, or run with an explicit continuation. */
object rC {
    @JvmStatic
    fun A(block: St0, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { coroutineScope { block.invoke(this) } }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    @JvmStatic
    suspend fun A(block: ScopedBlock) = coroutineScope { block.run(this) }
}

/** The state's nested-scroll connection: it consumes nothing. */
class y5(@JvmField val owner: AnchoredDragState) : NestedScrollConnection

/** The float state's value. */
fun androidx.compose.runtime.MutableFloatState.g(): Float = floatValue

/** AnchoredDragScope: dragTo sets the state's offset and its last known velocity. */
class FlingState(@JvmField val owner: AnchoredDragState) {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
        owner.offset.floatValue = newOffset
        owner.velocity.floatValue = lastKnownVelocity
    }
}

/** DraggableAnchors as the fling reads them. */
typealias ActionEvent = oo0

/** The state's decay animation spec (its constructor's fourth argument). */
val AnchoredDragState.positionalThreshold: uG get() = scope

/** calculateTargetValue: where a decay from [initialValue] at [initialVelocity] comes to rest. */
fun DecayAnimationSpec<Float>.targetValue(initialValue: Float, initialVelocity: Float): Float =
    calculateTargetValue(initialValue, initialVelocity)

/** The float state's value, read as a call. */
fun androidx.compose.runtime.MutableFloatState.floatValue(): Float = floatValue

/** AnimationState(initialValue, initialVelocity) with the other arguments left at their defaults (mask 28). */
fun animationStateOf(initialValue: Float, initialVelocity: Float, mask: Int): AnimationState<Float, AnimationVector1D> =
    AnimationState(initialValue, initialVelocity)

/** animateTo(velocity, scope, anchors, target): animates the offset to the target's anchor with the snap spec. */
@Suppress("UNCHECKED_CAST")
suspend fun AnchoredDragState.a(velocity: Float, scope: FlingState, anchors: ActionEvent, target: Any?) {
    val targetOffset = anchors.positionOf(target)
    val current = offset.floatValue
    val prev = if (current.isNaN()) 0f else current
    if (!targetOffset.isNaN() && prev != targetOffset) {
        animate(prev, targetOffset, velocity, contextType as AnimationSpec<Float>) { value, v -> scope.dragTo(value, v) }
    }
}

/**
 * The decay's frame block: drags along; once the value reaches [target] it drags to the target, keeps the velocity
 * in [remaining] and stops the animation.
 */
class FlingStopCallback(
    @JvmField val target: Float,
    @JvmField val scope: FlingState,
    @JvmField val remaining: xL0,
    @JvmField val prev: xL0
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(frame: AnimationScope<Float, AnimationVector1D>) {
        if (abs(frame.value) >= abs(target)) {
            val finalValue = if (target == 0f) 0f else if (target > 0) frame.value.coerceAtMost(target) else frame.value.coerceAtLeast(target)
            scope.dragTo(finalValue, frame.velocity)
            remaining.b = if (finalValue.isNaN()) 0f else frame.velocity
            prev.b = finalValue
            frame.cancelAnimation()
        } else {
            scope.dragTo(frame.value, frame.velocity)
            remaining.b = frame.velocity
            prev.b = frame.value
        }
    }
}
