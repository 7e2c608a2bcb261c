// Compose ui's node traversal under a shrunk name: the nearest ancestor node of a traverse key (findNearestAncestor).
package app.core

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor

object NodeTraversal {
    @JvmStatic
    fun findAncestor(node: DelegatableNode, key: Any?): TraversableNode? = node.findNearestAncestor(key)
}
