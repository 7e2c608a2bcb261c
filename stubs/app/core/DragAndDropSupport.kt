// Compose ui's DragAndDropNode.contains(positionInRoot) (private there) for the copy DragAndDropNode: whether an
// attached node's layout bounds in the root hold the position; and its descendant walk (traverseDescendants).
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.traverseDescendants

object DragAndDropSupport {
    @JvmStatic
    fun contains(node: Modifier.Node, positionInRoot: Long): Boolean {
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        if (!coordinates.isAttached) return false
        val x = Float.fromBits((positionInRoot shr 32).toInt())
        val y = Float.fromBits(positionInRoot.toInt())
        val topLeft = coordinates.positionInRoot()
        val x1 = topLeft.x
        val y1 = topLeft.y
        val x2 = x1 + coordinates.size.width
        val y2 = y1 + coordinates.size.height
        return x in x1..x2 && y in y1..y2
    }

    /** Runs [action] on each descendant of [node] with the same traverse key, all of them. */
    @JvmStatic
    fun forEachDescendant(node: TraversableNode, action: Function1<Any?, Any?>) {
        node.traverseDescendants { child ->
            action.invoke(child)
            TraverseDescendantsAction.ContinueTraversal
        }
    }
}
