// Compose ui's hit testing under the names of NodeCoordinator's hit lambda copy (BoardUpdateAction): the coordinator
// (BoardSource: moveTask is its private hit of a node), the hit-test source (MoveCallback: getPosition is its entity
// type's mask), the hit-test result (MoveEvent) and the private nextUntil (nextUntilLayout, Comparisons.shiftTo).
// Each hands on to the served NodeCoordinator, HitTestResult and Modifier.Node members, which are internal, hence
// the file's @Suppress.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.HitTestResult
import androidx.compose.ui.node.NodeCoordinator as RealNodeCoordinator
import androidx.compose.ui.node.Nodes

/**
 * A node coordinator: moveTask hit-tests [node] at a packed pointer position, as NodeCoordinator's private hit does:
 * with no node the coordinator's children are hit-tested, else the node is recorded as hit and the test goes on from
 * the next node of the source's kind (BoardUpdateAction).
 */
class BoardSource internal constructor(private val coordinator: RealNodeCoordinator) {
    fun moveTask(node: BaseSettableValue?, source: MoveCallback, position: Long, result: MoveEvent, isTouchEvent: Boolean, isInLayer: Boolean) {
        if (node == null) {
            coordinator.hitTestChild(source.source, Offset(position), result.result, isTouchEvent, isInLayer)
        } else {
            result.result.hit(node, isInLayer) {
                BoardUpdateAction(this, node, source, position, result, isTouchEvent, isInLayer).invoke()
            }
        }
    }
}

/** A hit-test source: getPosition is the mask of the node kind it tests. */
class MoveCallback internal constructor(internal val source: RealNodeCoordinator.HitTestSource) {
    fun getPosition(): Int = source.entityType().mask
}

/** A hit-test result. */
class MoveEvent internal constructor(internal val result: HitTestResult)

/**
 * NodeCoordinator's nextUntil(type, Nodes.Layout): the first node after [node] whose kinds hold [type], when it comes
 * before the next layout node; else null.
 */
fun nextUntilLayout(node: DelegatableNode, type: Int): Modifier.Node? {
    val child = node.node.child ?: return null
    if (child.aggregateChildKindSet and type == 0) return null
    val stopType = Nodes.Layout.mask
    var next: Modifier.Node? = child
    while (next != null) {
        val kindSet = next.kindSet
        if (kindSet and stopType != 0) return null
        if (kindSet and type != 0) return next
        next = next.child
    }
    return null
}
