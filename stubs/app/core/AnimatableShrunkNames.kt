// Compose animation-core's Animatable, AnimationSpec, AnimationResult and easings under the shrunk names the
// lowered copies use (V8, Td1, I9, QN); each hands on to the real class. J, EQ0, cZ0 and fZ0 are the holders
// those copies read an Animatable or a spec from (the ripple's state layer, a node, the size animation's data
// and its node), given only the members read.
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** AnimationSpec. */
typealias Td1 = AnimationSpec<Any?>

/** Animatable: c animates to a target with a spec. */
class V8(@JvmField val animatable: Animatable<Any?, AnimationVector>) {
    /** The running state (internalState), as runAnimation's copy (RefreshStateCoroutine.kt) reads it. */
    val c: L9
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") get() = animatable.internalState

    /** The converter. */
    val a: androidx.compose.animation.core.TwoWayConverter<Any?, AnimationVector>
        get() = animatable.typeConverter

    /** The target value's state (private in Animatable). */
    @Suppress("UNCHECKED_CAST")
    val e: androidx.compose.runtime.MutableState<Any?>
        get() = PrivateFields.get(animatable, Animatable::class.java, "targetValue\$delegate") as androidx.compose.runtime.MutableState<Any?>

    /** Whether it runs (private in Animatable). */
    @Suppress("UNCHECKED_CAST")
    val d: androidx.compose.runtime.MutableState<Boolean>
        get() = PrivateFields.get(animatable, Animatable::class.java, "isRunning\$delegate") as androidx.compose.runtime.MutableState<Boolean>

    /** animateTo(target, spec). */
    suspend fun c(target: Float, spec: Td1): I9 = I9(animatable.animateTo(target, spec))

    companion object {
        /** endAnimation (private in Animatable): the state stops and the target is cleared. */
        @JvmStatic
        fun b(anim: V8) {
            PrivateFields.call(anim.animatable, Animatable::class.java, "endAnimation", arrayOf())
        }

        /** animateTo(target, spec) on [anim]. */
        @JvmStatic
        suspend fun c(anim: V8, target: Any?, spec: Any?): I9 {
            @Suppress("UNCHECKED_CAST")
            return I9(anim.animatable.animateTo(target, spec as AnimationSpec<Any?>))
        }

        /** animateTo(target, spec) on [anim], run with an explicit continuation. */
        @JvmStatic
        fun c(anim: V8, target: Float, spec: Any?, continuation: Continuation<Any?>): Any? {
            val block: suspend () -> Any? = { c(anim, target, spec) }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}

/** AnimationResult: b is the end reason's ordinal. */
class I9(@JvmField val result: AnimationResult<Any?, AnimationVector>) {
    /** The result of [state] with end reason [code] (1 BoundReached, 2 Finished). */
    constructor(code: Int, state: L9) : this(AnimationResult(state, androidx.compose.animation.core.AnimationEndReason.entries[code - 1]))

    val b: Int
        get() = result.endReason.ordinal
}

/** EasingKt's easings in their declaration order. */
object QN {
    @JvmField
    val a: Easing = FastOutSlowInEasing

    @JvmField
    val b: Easing = LinearOutSlowInEasing

    @JvmField
    val c: Easing = FastOutLinearInEasing

    @JvmField
    val d: Easing = LinearEasing
}

/** The ripple's state layer: c is its alpha's Animatable. */
interface J {
    val c: Any?

    companion object
}

/** A node holding an Animatable g. */
interface EQ0 {
    val g: V8
}

/** The size animation's data: a is its Animatable. */
interface cZ0 {
    val a: V8
}

/** The size animation's node: z is its animation spec. */
interface fZ0 {
    val z: Any?
}
