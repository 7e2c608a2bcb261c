// Stands in for Compose ui's focus search internals that the first commit's FocusRequester copy names: FocusTargetNode
// (FocusTarget), its focus properties, DelegatingNode as it walks delegates (CompositeNode), the private
// addLayoutNodeChildren (CursorUtil.addChildren, handing on to the real LayoutNode's children) and the child search of
// TwoDimensionalFocusSearch (FocusSearch.searchChildren).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireLayoutNode

/** A focus target node: canFocus is whether its focus properties let it take focus. */
abstract class FocusTarget : BaseSettableValue() {
    abstract fun getFocusProperties(): FocusTargetProperties
}

/** A focus target's resolved focus properties (the part FocusRequester reads). */
class FocusTargetProperties(@JvmField var canFocus: Boolean = true)

/** A delegating node: firstDelegate heads its chain of delegates (linked by child). */
abstract class CompositeNode : BaseSettableValue() {
    @JvmField
    var firstDelegate: BaseSettableValue? = null
}

/** Compose's addLayoutNodeChildren: pushes the head node of each child layout node of [node]'s layout node, last first. */
internal fun addLayoutNodeChildren(vector: ItemVector<Any?>, node: Modifier.Node) {
    val children = node.requireLayoutNode()._children
    for (i in children.size - 1 downTo 0) {
        vector.add(children[i].nodes.head)
    }
}

object FocusSearch {
    /**
     * Searches below [target] for focus targets in child order: one that can focus is offered to [onFound], one that
     * can't has its own children searched; true as soon as [onFound] accepts one. ([direction] is the FocusDirection
     * value, 7 = Enter, the only one FocusRequester passes.)
     */
    @JvmStatic
    fun searchChildren(target: FocusTarget, direction: Int, onFound: Function1<Any?, Any?>): Boolean {
        if (!target.isAttached) throw IllegalStateException("visitChildren called on an unattached node")
        val stack = ItemVector<Any?>()
        val first = (target as Modifier.Node).child
        if (first == null) addLayoutNodeChildren(stack, target) else stack.add(first)
        val found = ArrayList<FocusTarget>()
        while (stack.size > 0) {
            val head = stack.removeAt(stack.size - 1) as Modifier.Node
            var node: Modifier.Node? = head
            var hit: FocusTarget? = null
            while (node != null) {
                if (node is FocusTarget) {
                    hit = node
                    break
                }
                node = node.child
            }
            if (hit != null) found.add(hit) else addLayoutNodeChildren(stack, head)
        }
        for (child in found) {
            val hit = if (child.getFocusProperties().canFocus) onFound.invoke(child) as Boolean
                else searchChildren(child, direction, onFound)
            if (hit) return true
        }
        return false
    }
}
