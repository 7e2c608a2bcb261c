// Stand-ins for material3's FloatingActionButtonElevationAnimatable parts as the lowered copy (PaddingAnimator) names
// them: TaskRepository2 is its Animatable of Dp (sizes is the target value, emitSize is snapTo), PaddingSize a Dp
// value, DefaultContext.converter Dp.VectorConverter, TopSource and SourceBase the press and focus interactions
// (Payload is the hover), and PaddingAnimation.animate is material3's internal animateElevation with the specs of
// the library's internal Elevation.kt (120 ms in, 150 ms out, 120 ms out of a hover). TaskRepository2 is also the
// Animatable of animateValueAsState's effect (StateSyncContinuation: valueState, currentValue, moveTo; SyncOptions).
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

class PaddingSize(@JvmField val value: Float) {
    companion object {
        /** Whether two sizes in dp are the same Dp. */
        @JvmStatic
        fun isSame(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
    }
}

object DefaultContext {
    @JvmField
    val converter: TwoWayConverter<Dp, AnimationVector1D> = Dp.VectorConverter
}

open class TopSource : JustSource(null), Interaction

open class SourceBase : JustSource(null), Interaction

class TaskRepository2(initial: PaddingSize, converter: TwoWayConverter<Dp, AnimationVector1D>) {
    @JvmField
    val animatable = Animatable(Dp(initial.value), converter)

    /** The value the animatable is heading to. */
    val sizes: State<Dp> = object : State<Dp> {
        override val value: Dp get() = animatable.targetValue
    }

    suspend fun emitSize(size: PaddingSize) = animatable.snapTo(Dp(size.value))

    /**
     * Also foundation's SelectionMagnifier animatable of the magnifier's Offset (rememberAnimatedMagnifierPosition),
     * when built over one: request animates it to the packed Offset with the given spec (TimedRequestRunner).
     */
    private var offsets: Animatable<Offset, AnimationVector2D>? = null

    constructor(offsets: Animatable<Offset, AnimationVector2D>) : this(PaddingSize(0f), Dp.VectorConverter) {
        this.offsets = offsets
    }

    suspend fun request(target: Timestamp2, spec: AnimationSpec<Offset>) {
        val packed = target.value
        offsets!!.animateTo(Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())), spec)
    }

    /** The animatable this holder is built over (the Offset one when there is one). */
    @Suppress("UNCHECKED_CAST")
    private val current: Animatable<Any?, AnimationVector>
        get() = (offsets ?: animatable) as Animatable<Any?, AnimationVector>

    /** The state of the value the animatable is heading to (Animatable.targetValue), as animateValueAsState reads it. */
    val valueState: State<Any?> = object : State<Any?> {
        override val value: Any? get() = current.targetValue
    }

    /** The animatable's value now (Animatable.value). */
    fun currentValue(): Any? = current.value

    companion object {
        /** Animatable.animateTo(target, spec), as animateValueAsState's effect (StateSyncContinuation) calls it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun moveTo(repository: TaskRepository2, target: Any?, spec: SyncOptions) {
            repository.current.animateTo(target, spec as AnimationSpec<Any?>)
        }
    }
}

/** Compose's AnimationSpec under the name animateValueAsState's effect (StateSyncContinuation) casts its spec to. */
typealias SyncOptions = AnimationSpec<*>

/** foundation's SelectionMagnifier specs (internal MagnifierSpringSpec): a spring settling within 0.01 px each way. */
object RequestSpecs {
    @JvmField
    val standard: AnimationSpec<Offset> = SpringSpec(visibilityThreshold = Offset(Spring.DefaultDisplacementThreshold, Spring.DefaultDisplacementThreshold))
}

object PaddingAnimation {
    private val OutgoingSpecEasing = CubicBezierEasing(0.40f, 0.0f, 0.60f, 1.0f)
    private val DefaultIncomingSpec = TweenSpec<Dp>(durationMillis = 120, easing = FastOutSlowInEasing)
    private val DefaultOutgoingSpec = TweenSpec<Dp>(durationMillis = 150, easing = OutgoingSpecEasing)
    private val HoveredOutgoingSpec = TweenSpec<Dp>(durationMillis = 120, easing = OutgoingSpecEasing)

    /**
     * Animates to [target] dp with the spec for entering [to] or, when there is none, for leaving [from]; snaps
     * when neither has one.
     */
    suspend fun animate(repository: TaskRepository2, target: Float, from: ValueSource?, to: ValueSource?) {
        val spec: AnimationSpec<Dp>? = when {
            to != null -> incoming(to)
            from != null -> outgoing(from)
            else -> null
        }
        if (spec != null) repository.animatable.animateTo(Dp(target), spec) else repository.animatable.snapTo(Dp(target))
    }

    private fun incoming(interaction: ValueSource): AnimationSpec<Dp>? = when (interaction) {
        is TopSource, is Payload, is SourceBase -> DefaultIncomingSpec
        else -> null
    }

    private fun outgoing(interaction: ValueSource): AnimationSpec<Dp>? = when (interaction) {
        is TopSource, is SourceBase -> DefaultOutgoingSpec
        is Payload -> HoveredOutgoingSpec
        else -> null
    }
}
