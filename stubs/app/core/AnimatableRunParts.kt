// Compose animation-core's Animatable.runAnimation as its lowered copy (RefreshStateCoroutine.kt) names its parts: the
// animation state (L9) with its fields under shrunk names, the Animation (D51) and its target (c), the vector copy
// (u70.n), the frame block (H8) and the frame loop (Ae0.k, the library's internal animate), over the served classes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.updateState
import androidx.compose.runtime.State

/** AnimationState. */
typealias L9 = AnimationState<Any?, AnimationVector>

/** Animation. */
typealias D51 = Animation<Any?, AnimationVector>

/** The animation's target value. */
val D51.c: Any?
    get() = targetValue

/** The converter's convertToVector. */
val TwoWayConverter<Any?, AnimationVector>.a: (Any?) -> AnimationVector
    get() = convertToVector

/** The state's velocity vector. */
var L9.o: AnimationVector
    get() = velocityVector
    set(value) {
        velocityVector = value
    }

/** The state's converter. */
val L9.b: TwoWayConverter<Any?, AnimationVector>
    get() = typeConverter

/** The state's value, as a State. */
val L9.n: State<Any?>
    get() = this

/** The state's last frame time. */
val L9.p: Long
    get() = lastFrameTimeNanos

/** Whether the state runs. */
val L9.r: Boolean
    get() = isRunning

object u70 {
    /** AnimationVector.copy(). */
    fun n(vector: AnimationVector): AnimationVector = vector.copy()
}

/**
 * The frame block of runAnimation: the animatable's state follows each frame; a value out of the animatable's bounds
 * is clamped (in both states), the animation is cancelled and [clamped] is set.
 */
class H8(
    @JvmField val animatable: V8,
    @JvmField val endState: L9,
    @JvmField val clamped: wL0,
    @JvmField val kind: Int,
) : (AnimationScope<Any?, AnimationVector>) -> Unit {
    override fun invoke(scope: AnimationScope<Any?, AnimationVector>) {
        val anim = animatable.animatable
        scope.updateState(anim.internalState)
        val value = scope.value
        val bounded = PrivateFields.call(anim, Animatable::class.java, "clampToBounds", arrayOf(Any::class.java), value)
        if (bounded != value) {
            anim.internalState.value = bounded
            endState.value = bounded
            scope.cancelAnimation()
            clamped.b = true
        }
    }
}
