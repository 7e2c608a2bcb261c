// Compose internals that SwitchFunction's slots cast to or build (ui's nodes and semantics, animation's colour vector, the pager's saved state).
package app.core

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** A layout node's entry as a node walk visits it. */
interface NodeEntry

/** A semantics node's entry in the traversal order. */
interface TraversalEntry

/** Compose ui's CompositionLocalConsumerModifierNode: reads a composition local where the node sits. */
interface LocalConsumerNode {
    fun currentValueOf(local: CompositionLocal<*>): Any?
}

/** The semantics keys SwitchFunction sets. */
object PropertyKeys {
    /** A marker property holding Unit (hidden from accessibility services). */
    @JvmField val marker = SemanticsPropertyKey<Unit>("InvisibleToUser")
}

/** SemanticsPropertyReceiver.set, when the receiver is ui's own. */
fun <T> PropertyReceiver.set(key: SemanticsPropertyKey<T>, value: T) {
    (this as? SemanticsPropertyReceiver)?.set(key, value)
}

/** Sets the live-region mode: 0 polite, anything else assertive. */
fun applyMode(receiver: PropertyReceiver, mode: Int) =
    receiver.set(SemanticsProperties.LiveRegion, if (mode == 0) LiveRegionMode.Polite else LiveRegionMode.Assertive)

/** A Runnable that runs its target later: a function, a runnable, or each of a collection of them. */
class SwitchRunnable(private val target: Any?, val slot: Int) : Runnable {
    override fun run() = runTarget(target)

    private fun runTarget(t: Any?) {
        when (t) {
            is Runnable -> t.run()
            is Function0<*> -> t()
            is Iterable<*> -> t.toList().forEach { runTarget(it) }
        }
    }
}

/** The look used on a given kind of device. */
class InputStyle(@JvmField val forTv: Boolean)

object TvDefaults {
    @JvmField val style = InputStyle(true)
}

object TouchDefaults {
    @JvmField val style = InputStyle(false)
}

/** ui-graphics' colour spaces; colour animations run in Oklab. */
object ColorSpaces {
    @JvmField val animation: ColorSpace = androidx.compose.ui.graphics.colorspace.ColorSpaces.Oklab
}

/** Color.convert on a boxed colour. */
fun ColorValue.convert(space: ColorSpace): Color = Color(value).convert(space)

/** animation-core's four-component vector. */
typealias Vector4 = AnimationVector4D

/** The element a placeholder holds the place of. */
class PlaceholderElement : Element()

/** The page count of a saved pager state: the Int at [index] + 2 of the saved list. */
class PageCountSource(private val saved: List<*>, private val index: Int) : Function0<Int> {
    override fun invoke(): Int = saved.getOrNull(index + 2) as? Int ?: 0
}

/** A pager's restored state: current page, its offset fraction and the page count. */
class PageState(@JvmField val currentPage: Int, @JvmField val offsetFraction: Float, @JvmField val pageCount: () -> Int)
