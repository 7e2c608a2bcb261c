/*
 * Starts a press interaction for a clickable node, first waiting PressDefaults.tapIndicationDelay
 * when the node may sit inside a scrolling container. It walks the modifier chain of each ancestor
 * layout node for traversable nodes keyed TraverseKeys.scrollContainer and runs TraverseCheck on
 * them. TraverseCheck holds the BooleanRef that is read once the walk ends. If that yields false,
 * it asks the Android parent views whether any delays child pressed state. The press is then run
 * through inner and kept in pendingPress.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.view.ViewGroup
import android.view.ViewParent
import kotlinx.coroutines.delay

internal suspend fun ClickableNode.delayPressInContainer(timeoutMillis: Long, inner: InteractionSource) {
    val awaitingPointerEvent = BooleanRef(0)
    val target = TraverseKeys.scrollContainer
    val condition = TraverseCheck(awaitingPointerEvent, 0)
    val self = node
    // The walk follows parent links from self, so an unattached node fails at once with this
    // exception.
    if (!self.isAttached) throw IllegalStateException("visitAncestors called on an unattached node")

    var currentAncestorChild: ModifierNode? = self.parent
    var currentAncestor: LayoutNode? = NodeTraversal.requireLayoutNode(this)
    ancestorLoop@ while (currentAncestor != null) {
        // Ancestors whose aggregate child kind set lacks this bit are skipped whole, without
        // visiting any of their modifier nodes.
        if (currentAncestor.nodes.head.aggregateChildKindSet and 0x40000 != 0) {
            while (currentAncestorChild != null) {
                if (currentAncestorChild.kindSet and 0x40000 != 0) {
                    // visit the node and its delegates until we find a matching node.
                    var descendant: ModifierNode? = currentAncestorChild
                    var stack: ItemVector<ModifierNode>? = null
                    while (descendant != null) {
                        if (descendant is TraversableNode) {
                            // The whole walk stops at the first matching node for which the check
                            // returns false; otherwise the next pending node is taken from the
                            // stack.
                            if (target == descendant.traverseKey && !(condition.invoke(descendant) as Boolean)) {
                                break@ancestorLoop
                            }
                            descendant = NodeTraversal.pop(stack)
                        } else if (descendant.kindSet and 0x40000 != 0 && descendant is DelegatingNode) {
                            // One matching delegate is descended into directly. With several, the
                            // first and all later ones are pushed on a stack, created on demand
                            // with room for 16, and popped one by one.
                            var matchingDescendants = 0
                            var child = descendant.delegate
                            while (child != null) {
                                if (child.kindSet and 0x40000 != 0) {
                                    if (++matchingDescendants == 1) {
                                        descendant = child
                                    } else {
                                        if (stack == null) stack = ItemVector(arrayOfNulls<ModifierNode>(16))
                                        if (descendant != null) {
                                            stack.add(descendant)
                                            descendant = null
                                        }
                                        stack.add(child)
                                    }
                                }
                                child = child.child
                            }
                            // With zero matches the next pending node is resumed; with two or
                            // more, descendant was cleared and the stack supplies the next node.
                            if (matchingDescendants != 1) {
                                descendant = NodeTraversal.pop(stack)
                            }
                        } else {
                            descendant = NodeTraversal.pop(stack)
                        }
                    }
                }
                currentAncestorChild = currentAncestorChild.parent
            }
        }
        // Moving up one layout node restarts the inner walk at the tail of that node's modifier
        // chain.
        currentAncestor = currentAncestor.parent
        currentAncestorChild = currentAncestor?.nodes?.tail
    }
    val hasPressAsAncestor = awaitingPointerEvent.element

    val delayOnConflict = when (hasPressAsAncestor) {
        true -> true
        false -> {
            var parent: ViewParent? = CoroutineScopes.requireView(this).parent
            var delaying = false
            // The view walk ends at the first parent that is not a ViewGroup, or at the first one
            // that delays child pressed state.
            while (parent != null && parent is ViewGroup) {
                if (parent.shouldDelayChildPressedState()) {
                    delaying = true
                    break
                }
                parent = parent.parent
            }
            delaying
        }
    }

    // Without a delaying container the press is emitted at once; with one it waits the tap
    // indication delay first.
    if (delayOnConflict) {
        delay(PressDefaults.tapIndicationDelay)
    }

    val press = PressInteraction(timeoutMillis)
    inner.run(press)
    // pendingPress is set only after inner.run has returned for this press.
    pendingPress = press
}
