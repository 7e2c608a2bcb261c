// Compose ui and foundation under the names of the clickable's press-delay copy (ChildPressedDelayer.kt): the node
// kinds (ModifierNode, LayoutNode, DelegatingNode, TraversableNode), a node's layout node and view and the walk's
// stack pop (NodeTraversal.requireLayoutNode, CoroutineScopes.requireView, NodeTraversal.pop), the scrollable
// container's traverse key and check (TraverseKeys, TraverseCheck), the tap delay (PressDefaults), a press and the
// interaction source it goes to (PressInteraction, InteractionSource), and the clickable node that keeps the press
// it shows (ClickableNode). Each hands on to the served library (LayoutNode, ScrollableContainerNode and the tap
// delay are internal, hence the file's @Suppress).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.view.View
import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireView

typealias ModifierNode = Modifier.Node

internal typealias LayoutNode = androidx.compose.ui.node.LayoutNode

typealias DelegatingNode = androidx.compose.ui.node.DelegatingNode

typealias TraversableNode = androidx.compose.ui.node.TraversableNode

/** The layout node [node] is attached to (requireLayoutNode). */
internal fun NodeTraversal.requireLayoutNode(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

/** The last node of [stack], taken off it; null when there is none (the node walk's MutableVector.pop). */
fun NodeTraversal.pop(stack: ItemVector<ModifierNode>?): ModifierNode? =
    if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)

/** The Android view that holds [node] (requireView). */
fun CoroutineScopes.requireView(node: DelegatableNode): View = node.requireView()

/** ScrollableContainerNode's traverse key. */
object TraverseKeys {
    @JvmField
    val scrollContainer: Any = ScrollableContainerNode.TraverseKey
}

/**
 * The ancestor check of hasScrollableContainer: [found] becomes true at the first enabled scrollable container, and
 * the walk goes on only while none was found (kind is the merged lambda's case).
 */
class TraverseCheck(private val found: BooleanRef, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(node: Any?): Any? {
        found.element = found.element || (node as ScrollableContainerNode).enabled
        return !found.element
    }
}

/** Clickable's TapIndicationDelay (the tap timeout). */
object PressDefaults {
    @JvmField
    val tapIndicationDelay: Long = androidx.compose.foundation.TapIndicationDelay
}

/** A press at a packed Offset (x in the high 32 bits, y in the low, as float bits): PressInteraction.Press. */
class PressInteraction(packedOffset: Long) {
    @JvmField
    val press = androidx.compose.foundation.interaction.PressInteraction.Press(
        Offset(Float.fromBits((packedOffset ushr 32).toInt()), Float.fromBits((packedOffset and 0xFFFFFFFFL).toInt())),
    )
}

/** The interaction source a clickable's presses go to: run emits one. */
class InteractionSource(@JvmField val source: MutableInteractionSource) {
    suspend fun run(press: PressInteraction) {
        source.emit(press.press)
    }
}

/** A clickable node: [pendingPress] is the press it shows (AbstractClickableNode's pressInteraction). */
abstract class ClickableNode : Modifier.Node() {
    var pendingPress: PressInteraction? = null
}
