// Small stand-ins for Compose animation's EnterExitTransition internals as FlowsKt (a copy of EnterExitTransition.kt's
// defaults and builders: expandHorizontally, shrinkHorizontally, fadeIn, fadeOut) names them: the spring specs with
// their visibility thresholds, the transition data (fade, change of size) and the Enter/ExitTransition made from it.
// Compose keeps TransitionData, Fade and ChangeSize internal; the wrappers hand on to the public fadeIn/fadeOut,
// expandIn/shrinkOut, which build the same transitions.
package app.core

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Compose's spring(stiffness = StiffnessMediumLow, visibilityThreshold) (EnterExitTransition's default specs). */
class BufferPolicy(@JvmField val visibilityThreshold: Any?) : CoroutineScopeType {
    @Suppress("UNCHECKED_CAST")
    override fun <T> animationSpec(): FiniteAnimationSpec<T> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = visibilityThreshold as T?)
}

/**
 * IntOffset boxed: [value] the packed offset, [offset] the IntOffset (a spring's visibility threshold: IntOffset.VisibilityThreshold
 * is IntOffset(1, 1)); plus is IntOffset.plus on packed offsets.
 */
class ChannelOptions(@JvmField val value: Long) {
    val offset: IntOffset get() = IntOffset((value shr 32).toInt(), value.toInt())

    companion object {
        @JvmStatic
        fun plus(a: Long, b: Long): Long = IntOffsets.plus(a, b)
    }
}

/**
 * IntSize boxed: [value] the packed size, [size] the IntSize (a spring's visibility threshold: IntSize.VisibilityThreshold
 * is IntSize(1, 1)); same is IntSize's equality on packed sizes.
 */
class LongValue(@JvmField val value: Long) {
    val size: IntSize get() = IntSize((value shr 32).toInt(), value.toInt())

    companion object {
        @JvmStatic
        fun same(a: Long, b: Long): Boolean = a == b
    }
}

/** An alignment a size change grows from or shrinks towards (Alignment.CenterStart...). */
class FlowTarget(@JvmField val alignment: Alignment)

/** The new width of a size change from the old one (expandHorizontally's initialWidth, shrinkHorizontally's targetWidth). */
interface ValueMapper {
    fun map(width: Int): Int
}

/** The default width lambda `{ 0 }` of expandHorizontally ([kind] 3) and shrinkHorizontally ([kind] 4). */
class DefaultValueMapper(@JvmField val arity: Int, @JvmField val kind: Int) : ValueMapper {
    override fun map(width: Int): Int = 0
}

/** A fade from or to alpha 0 (Compose's Fade). */
class BufferedFlow(@JvmField val spec: CoroutineScopeType)

/** A change of width (Compose's ChangeSize): the alignment, the spec and the other width. */
class CollectorSpec(@JvmField val target: FlowTarget, @JvmField val spec: CoroutineScopeType, @JvmField val mapper: ValueMapper)

/** Compose's TransitionData: a fade, a slide, a size change and a scale (slide and scale unused here); [mask] the defaults. */
class BufferedContinuation(
    @JvmField val fade: BufferedFlow?,
    @JvmField val slide: Any?,
    @JvmField val changeSize: CollectorSpec?,
    @JvmField val scale: Any?,
    @JvmField val mask: Int,
) {
    /** The change of size as the enter-exit node reads it: only the alignment it grows from or shrinks towards. */
    @JvmField
    val sizeChange: SizeChangeSpec? = changeSize?.let { SizeChangeSpec(ContentAlignment(it.target.alignment)) }
}

/** An EnterTransition made of [data]: fade in from 0, expand from the other width. */
class StateFlowWrapper(@JvmField val data: BufferedContinuation) {
    val transition: EnterTransition
        get() {
            var result = EnterTransition.None
            data.fade?.let { result += fadeIn(it.spec.animationSpec(), 0f) }
            data.changeSize?.let { change ->
                result += expandIn(change.spec.animationSpec(), change.target.alignment, true) {
                    IntSize(change.mapper.map(it.width), it.height)
                }
            }
            return result
        }
}

/** An ExitTransition made of [data]: fade out to 0, shrink to the other width. */
class SharedFlowWrapper(@JvmField val data: BufferedContinuation) {
    val transition: ExitTransition
        get() {
            var result = ExitTransition.None
            data.fade?.let { result += fadeOut(it.spec.animationSpec(), 0f) }
            data.changeSize?.let { change ->
                result += shrinkOut(change.spec.animationSpec(), change.target.alignment, true) {
                    IntSize(change.mapper.map(it.width), it.height)
                }
            }
            return result
        }
}

/** Kotlin's Intrinsics.areEqual under a shrunk name. */
object ValueChecks {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
