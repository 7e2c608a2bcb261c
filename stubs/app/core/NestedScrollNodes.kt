// Stand-ins for Compose ui's nested-scroll node chain as the lowered NestedScrollDispatcher (NestedScrollFlingHelper)
// reads it: ScrollNode is a NestedScrollNode (internal in the library): a traversable Modifier.Node that takes pre-
// and post-fling velocities; NodeTree.findParent is findNearestAncestor; FlingVelocity a packed Velocity;
// ScopeHandle the nested-scroll CoroutineScope.
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor
import kotlinx.coroutines.CoroutineScope

typealias ScopeHandle = CoroutineScope

class FlingVelocity(@JvmField val packed: Long) {
    companion object {
        /** Velocity's minus on two packed velocities (x in the high 32 bits, y in the low, as float bits). */
        @JvmStatic
        fun subtract(first: Long, second: Long): Long {
            val x = Float.fromBits((first ushr 32).toInt()) - Float.fromBits((second ushr 32).toInt())
            val y = Float.fromBits(first.toInt()) - Float.fromBits(second.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}

abstract class ScrollNode : Modifier.Node(), TraversableNode, androidx.compose.ui.node.CompositionLocalConsumerModifierNode {
    /** The fling state its fling decay is set on (SwitchLambda's kind 7). */
    @JvmField
    val scrollState = ScrollFlingState()

    override val traverseKey: Any get() = TraverseKey

    abstract suspend fun consumePreFling(consumed: Long, available: Long): FlingVelocity

    abstract suspend fun consumePostFling(available: Long): FlingVelocity

    companion object TraverseKey
}

object NodeTree {
    /** The nearest ScrollNode above [node] in the modifier tree, or null. */
    @JvmStatic
    fun findParent(node: ScrollNode): ScrollNode? = node.findNearestAncestor()
}
