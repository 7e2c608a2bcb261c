// Compose animation's enter-exit layout node parts as SizeAnimationNode (EnterExitTransitionModifierNode under its
// written name) reads them, each handing on to the library: the alignment of a size change (ContentAlignment,
// SizeChangeSpec), the node's size and slide specs (SpecProvider, OffsetSpecs), Transition.DeferredAnimation, and the
// graphics layer block of the enter-exit fade (LayerSource, LayerTransform).
package app.core

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** An Alignment on packed values: align(size, space, direction) gives the packed IntOffset. */
class ContentAlignment(@JvmField val alignment: Alignment) {
    fun align(size: Long, space: Long, direction: DelayUnit): Long {
        val offset = alignment.align(
            IntSize((size shr 32).toInt(), size.toInt()),
            IntSize((space shr 32).toInt(), space.toInt()),
            if (direction == DelayUnit.Ltr) LayoutDirection.Ltr else LayoutDirection.Rtl,
        )
        return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL)
    }
}

/** A transition's ChangeSize as the node reads it: the alignment the size changes from. */
class SizeChangeSpec(@JvmField val alignment: ContentAlignment?)

/** The node's specs by segment: [kind] 0 the size spec (the entering or exiting change of size's), 1 the slide spec. */
class SpecProvider(@JvmField val node: SizeAnimationNode, @JvmField val kind: Int) :
    (Transition.Segment<EnterExitState>) -> FiniteAnimationSpec<*> {
    override fun invoke(segment: Transition.Segment<EnterExitState>): FiniteAnimationSpec<*> {
        if (kind != 0) return OffsetSpecs.spec
        val change = when {
            segment.initialState == EnterExitState.PreEnter && segment.targetState == EnterExitState.Visible -> node.enterData.data.changeSize
            segment.initialState == EnterExitState.Visible && segment.targetState == EnterExitState.PostExit -> node.exitData.data.changeSize
            else -> null
        }
        return change?.spec?.animationSpec<IntSize>() ?: spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, IntSize(1, 1))
    }
}

/** Compose's default offset spring (stiffness medium-low, IntOffset's visibility threshold), and DEFAULT, the spec for any segment. */
object OffsetSpecs {
    @JvmField
    val spec: FiniteAnimationSpec<IntOffset> = spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, IntOffset(1, 1))

    @JvmField
    val DEFAULT: (Any?) -> FiniteAnimationSpec<IntOffset> = { spec }
}

/** Transition.DeferredAnimation: animate(transitionSpec, targetValueByState) gives the animated value. */
class DeferredAnimation(@JvmField val animation: Transition<EnterExitState>.DeferredAnimation<Any?, *>) {
    @Suppress("UNCHECKED_CAST")
    fun animate(transitionSpec: Function1<*, *>, targetValueByState: Function1<*, *>): AnimatedValue =
        AnimatedValue(
            animation.animate(
                transitionSpec as Transition.Segment<EnterExitState>.() -> FiniteAnimationSpec<Any?>,
                targetValueByState as (EnterExitState) -> Any?,
            )
        )
}

/**
 * The enter-exit graphics layer block's parts: the alpha [animation], the [enter] and [exit] transitions whose fades it
 * follows, and [state], what the block refreshes before the layer is built.
 */
class LayerSource(
    @JvmField val animation: DeferredAnimation?,
    @JvmField val enter: StateFlowWrapper,
    @JvmField val exit: SharedFlowWrapper,
    @JvmField val state: Updater,
) {
    fun interface Updater {
        fun update()
    }
}

/** The alpha animation's functions: [kind] 0 its spec by segment (the fade's, else the default spring), 1 its alpha by state. */
class LayerTransform(
    @JvmField val enter: StateFlowWrapper,
    @JvmField val exit: SharedFlowWrapper,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val segment = arg as Transition.Segment<EnterExitState>
            val fade = when {
                segment.initialState == EnterExitState.PreEnter && segment.targetState == EnterExitState.Visible -> enter.data.fade
                segment.initialState == EnterExitState.Visible && segment.targetState == EnterExitState.PostExit -> exit.data.fade
                else -> null
            }
            return fade?.spec?.animationSpec<Float>() ?: spring<Float>(stiffness = Spring.StiffnessMediumLow)
        }
        return when (arg as EnterExitState) {
            EnterExitState.Visible -> 1f
            EnterExitState.PreEnter -> if (enter.data.fade != null) 0f else 1f
            EnterExitState.PostExit -> if (exit.data.fade != null) 0f else 1f
        }
    }
}
