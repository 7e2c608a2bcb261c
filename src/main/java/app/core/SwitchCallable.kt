/*
 * Runs one of many small actions on target each time invoke is called, with the action picked by
 * the integer kind. Each branch first casts target to the type that action needs, then either
 * returns a value (a flag, a new object, a system service, the target itself) or changes state on
 * the target and returns Unit. The larger branches search a node tree for the first target node,
 * redo child placement and detect order changes, flush a change tracker's queued observers to
 * onChanged, and group keyed entries into a multimap. The only state kept between calls is the two
 * fields, so each call works from the target's current state.
 */
package app.core

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.util.HashSet
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * One callable that runs one of several small actions, picked by [kind], on [target].
 */
class SwitchCallable(@JvmField val target: Any, @JvmField val kind: Int) : BaseLambda(0), Action2 {

    /**
     * Wraps another Action2 as kind 15, which invokes it and expects a list. The source must also
     * be a BaseLambda, or the cast throws ClassCastException during construction.
     */
    constructor(source: Action2) : this(source as BaseLambda, 15)

    /**
     * The kind chosen at construction fixes which type target must be. A mismatch shows up only
     * here, as a ClassCastException from that branch's cast.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Runs the owner's callback and always reports true, whatever the callback itself
            // returned.
            0 -> {
                (target as ActionOwner).onAction.invoke()
                true
            }
            1 -> {
                ScopeUtils.release((target as ScopeOwner).scope, null)
                Unit
            }
            2 -> {
                val holder = target as ToggleHolder
                // Reads the flag and writes back its negation, so each call flips it. The cast
                // requires the stored value to be a non-null Boolean.
                val toggled = !(holder.checked.value as Boolean)
                holder.checked.value = toggled
                Unit
            }
            3 -> {
                UiActions.perform(target as ClickTarget)
                Unit
            }
            4 -> {
                (target as PendingHolder).pending = null
                Unit
            }
            // Kinds 5, 6 and 11 return the target itself, and only check its type through the
            // cast.
            5 -> target as ValueSet
            6 -> target as OptionSet
            // Kinds 7 and 12 run another SwitchCallable and cast its result to ValueBundle, so
            // that inner callable must be built with a kind that returns one.
            7 -> (target as SwitchCallable).invoke() as ValueBundle
            8 -> {
                (target as PhaseHolder).phase.value = Phase.INITIAL
                Unit
            }
            9 -> (target as ValueFactory).create()
            // Builds a new ScaledState over the source with a starting value of 0.
            10 -> ScaledState(target as ScaleSource, 0.0f)
            11 -> target as ConfigSet
            12 -> (target as SwitchCallable).invoke() as ValueBundle
            13 -> {
                val source = target as ItemSource
                ItemWrapper(source, 1)
            }
            // Returns true only when the first target node reached gives a true decision. No
            // target, or a target whose decision is null, gives false.
            14 -> {
                // Looks for the first target node in this node, its delegates and its children
                val owner: UiNode = target as RootUiNode
                // The search starts at the owner's own node. node becomes null once that node and
                // its delegates hold no target, and this switches the loop to the child walk
                // below.
                var node: UiNode? = owner.selfNode
                // Holds delegates still to be visited when a node has two or more matching
                // delegates.
                var delegates: ObjectVector<UiNode>? = null
                // found is first used to count matching delegates and ends as the answer, 1 or 0.
                // It is reset at the top of each pass, so a count never becomes the result.
                var found = 0
                search@ while (true) {
                    val action = SearchActions.DEFAULT
                    found = 0
                    // Children are searched only after the owner's own chain has nothing left. The
                    // root must be attached, or this throws IllegalStateException.
                    if (node == null) {
                        val root = owner.selfNode
                        if (!root.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // Stack of child branches not yet visited. Branches are removed from its
                        // end, so the walk goes depth first.
                        val branches = ObjectVector(arrayOfNulls<UiNode>(16))
                        val firstChild = root.child
                        if (firstChild == null) {
                            NodeTraversal.addChildren(branches, root)
                        } else {
                            branches.add(firstChild)
                        }
                        branches@ while (branches.isNotEmpty()) {
                            val popped = branches.removeAt(branches.size - 1) as UiNode
                            // When a branch has aggregate bit 0x400 clear, it is not examined.
                            // Only its children are pushed for later.
                            if (popped.aggregateKindSet and 0x400 == 0) {
                                NodeTraversal.addChildren(branches, popped)
                                continue
                            }
                            var branch: UiNode? = popped
                            while (branch != null) {
                                // Walks down the branch's child chain to the first node whose own
                                // kindSet has bit 0x400, then searches that node and its
                                // delegates. The break after that search stops the walk of this
                                // branch.
                                if (branch.kindSet and 0x400 != 0) {
                                    var nested: ObjectVector<UiNode>? = null
                                    var current: UiNode? = branch
                                    while (current != null) {
                                        // An enabled target decides the result directly, and a
                                        // null decision ends the search with false. A disabled
                                        // target hands the search on to TargetSearch.search with
                                        // code 7, and its result is the answer.
                                        if (current is TargetNode) {
                                            if (current.settings().enabled) {
                                                val decision = CoreUtils.tryTarget(current, 7)
                                                if (decision != null) {
                                                    found = if (decision) 1 else 0
                                                    break@search
                                                }
                                                break@branches
                                            }
                                            found = if (TargetSearch.search(current, 7, action)) 1 else 0
                                            break@branches
                                        }
                                        // Works like the outer delegate expansion. Exactly one
                                        // matching delegate replaces current and is checked on the
                                        // next pass. With two or more, current and every later
                                        // match go onto nested.
                                        if (current.kindSet and 0x400 != 0 && current is DelegatingNode) {
                                            var delegate = current.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if (delegate.kindSet and 0x400 != 0) {
                                                    if (++count == 1) {
                                                        current = delegate
                                                    } else {
                                                        if (nested == null) {
                                                            nested = ObjectVector(arrayOfNulls<UiNode>(16))
                                                        }
                                                        if (current != null) {
                                                            nested.add(current)
                                                            current = null
                                                        }
                                                        nested.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // With no single delegate to follow, the next node to
                                        // check comes from nested.
                                        current = NodeTraversal.pop(nested)
                                    }
                                    // Reached when nested runs out without a target. The walk
                                    // leaves this branch and tries the next branch on the stack.
                                    break
                                }
                                branch = branch.child
                            }
                        }
                        // Any outcome of the child walk, found or not, ends the search.
                        break
                    }
                    // A non-target node is expanded only when it is a DelegatingNode with bit
                    // 0x400. Otherwise the search goes straight to the next pending delegate.
                    if (node !is TargetNode) {
                        if (node.kindSet and 0x400 != 0 && node is DelegatingNode) {
                            // Example: with matching delegates A and B, A first becomes node. B's
                            // match then pushes A and B and clears node, so the count is 2 and the
                            // next node comes from NodeTraversal.pop.
                            var delegate = node.delegate
                            while (delegate != null) {
                                if (delegate.kindSet and 0x400 != 0) {
                                    if (++found == 1) {
                                        node = delegate
                                    } else {
                                        if (delegates == null) {
                                            delegates = ObjectVector(arrayOfNulls<UiNode>(16))
                                        }
                                        if (node != null) {
                                            delegates.add(node)
                                            node = null
                                        }
                                        delegates.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (found == 1) {
                                continue
                            }
                        }
                        node = NodeTraversal.pop(delegates)
                        continue
                    }
                    val targetNode = node
                    // A disabled target passes the search on through TargetSearch.search with code
                    // 7 and the same action.
                    if (!targetNode.settings().enabled) {
                        found = if (TargetSearch.search(targetNode, 7, action)) 1 else 0
                        break
                    }
                    // A null decision leaves found at the 0 set at the top of the pass, so the
                    // result is false.
                    val decision = CoreUtils.tryTarget(targetNode, 7) ?: break
                    found = if (decision) 1 else 0
                    break
                }
                found != 0
            }
            15 -> {
                // Runs the wrapped action and casts its result to a list. An
                // SSLPeerUnverifiedException yields an empty list, while other exceptions still
                // propagate.
                try {
                    (target as Action2).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }
            16 -> Conversions.convert((target as ListSource).items())
            17 -> {
                // Kinds 17 and 18 look up the input method service through the held view's context
                // and cast it to InputMethodManager.
                val systemService = ((target as InputHost).view as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            18 -> {
                val systemService = ((target as EditorHost).view as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            19 -> {
                // Flags the node's measure state, and its lookahead state when one exists, as
                // needing an update.
                val state = (target as TreeNode).layoutState
                state.measureState.needsUpdate = true
                val lookahead = state.lookaheadState
                if (lookahead != null) {
                    lookahead.needsUpdate = true
                }
                Unit
            }
            20 -> {
                // Re-places the children in four passes that must run in this order: reset orders,
                // clear alignment use, place, then compare old and new orders.
                val measure = target as MeasureState
                val state = measure.layoutState
                var index = 0
                // nextPlaceOrder is reset to 0 before placing. Each child's old order is kept in
                // previousPlaceOrder, and its current order is set to Int.MAX_VALUE with isPlaced
                // cleared.
                state.nextPlaceOrder = 0
                val children = state.node.childVector()
                val size = children.size
                if (size > 0) {
                    val content = children.content
                    var i = 0
                    do {
                        val child = (content[i] as TreeNode).layoutState.measureState
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        child.isPlaced = false
                        // Children with usage 2 are switched to usage 3 before placing.
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++i < size)
                }
                val state2 = measure.layoutState
                val children2 = state2.node.childVector()
                val size2 = children2.size
                // Clears each child's alignment used flag, so only uses during this placement are
                // recorded.
                if (size2 > 0) {
                    val content = children2.content
                    var i = 0
                    do {
                        (content[i] as TreeNode).layoutState.measureState.alignment.used = false
                    } while (++i < size2)
                }
                // Placement happens between the reset and the comparison, so the comparison sees
                // the orders that this placement produced.
                measure.innerLayer().result().place()
                val node = state2.node
                val children3 = node.childVector()
                val size3 = children3.size
                if (size3 > 0) {
                    val content = children3.content
                    var i = 0
                    do {
                        val child = content[i] as TreeNode
                        // Example: a child at order 1 last time and at 0 now differs, so the
                        // parent's order is invalidated and a relayout is requested. A changed
                        // child left at Int.MAX_VALUE was not placed and is also marked unplaced.
                        if (child.layoutState.measureState.previousPlaceOrder != child.placeOrder()) {
                            node.invalidateOrder()
                            node.requestRelayout()
                            if (child.placeOrder() == Int.MAX_VALUE) {
                                child.layoutState.measureState.markUnplaced()
                            }
                        }
                    } while (++i < size3)
                }
                val children4 = node.childVector()
                val size4 = children4.size
                if (size4 > 0) {
                    val content = children4.content
                    do {
                        val flags = (content[index] as TreeNode).layoutState.measureState.alignment
                        // Copies this pass's used flag into previouslyUsed after placement.
                        flags.previouslyUsed = flags.used
                    } while (++index < size4)
                }
                Unit
            }
            21 -> {
                val state = target as LayoutState
                state.outerLayer().runBlock(state.layoutBlock)
                Unit
            }
            22 -> {
                val args = DefaultArgs.EMPTY
                val source = target as ContentSource
                ContentState(source, args)
            }
            23 -> {
                val view = (target as InputViewHost).view
                BaseInputConnection(view, false)
            }
            24 -> {
                val tracker = target as ChangeTracker
                var i = 0
                tracker.scheduled = false
                // Observers go into a HashSet, so one reached by several queued changes gets
                // onChanged only once per flush.
                val set = HashSet<ObserverNode>()
                val removedNodes = tracker.removedNodes
                val size = removedNodes.size
                val removedKeys = tracker.removedKeys
                if (size > 0) {
                    val content = removedNodes.content
                    var index = 0
                    do {
                        // removedNodes and removedKeys are parallel lists, with the same index
                        // pairing a node with its key, so they are read and cleared together. For
                        // each removed node the search starts at the head of its chain, and only
                        // when that head is attached.
                        val treeNode = content[index] as TreeNode
                        val key = removedKeys.content[index] as ChangeKey
                        val head = treeNode.chain.head as UiNode
                        if (head.isAttached) {
                            ChangeTracker.collect(head, key, set)
                        }
                    } while (++index < size)
                }
                removedNodes.clear()
                removedKeys.clear()
                val pendingNodes = tracker.pendingNodes
                val size1 = pendingNodes.size
                val pendingKeys = tracker.pendingKeys
                if (size1 > 0) {
                    val content = pendingNodes.content
                    do {
                        // Pending observers are collected from themselves, again only when they
                        // are attached.
                        val observer: UiNode = content[i] as ObserverNode
                        val key = pendingKeys.content[i] as ChangeKey
                        if (observer.isAttached) {
                            ChangeTracker.collect(observer, key, set)
                        }
                    } while (++i < size1)
                }
                pendingNodes.clear()
                pendingKeys.clear()
                // onChanged runs only after both queues are cleared. HashSet iteration gives no
                // fixed call order.
                for (observer in set) {
                    observer.onChanged()
                }
                Unit
            }
            25 -> (target as ValueCell).current
            26 -> (target as NodeElement).createNode()
            27 -> {
                val wrapped = (target as LayerNode).wrapped
                // Invalidates the wrapped layer when one exists; with none, nothing happens.
                wrapped?.invalidateLayer()
                Unit
            }
            28 -> {
                // The scope is shared, so the block writes into it. The outline is then recomputed
                // from the shape, size, direction and density the block left there.
                val scope = LayerNode.sharedScope
                (target as ScopeBlock).invoke(scope)
                scope.outline = scope.shape.resolve(scope.size, scope.direction, scope.density)
                Unit
            }
            else -> {
                // Groups entries by key, or by a CompositeKey of key and objectKey when objectKey
                // is set, so the same key with different objectKeys stays separate.
                val group = target as EntryGroup
                // The map is sized by the entry count, which is the largest number of distinct
                // keys possible.
                val map = EntryMap(group.entries.size)
                val entries = group.entries
                val count = entries.size
                for (i in 0 until count) {
                    val entry = entries[i] as KeyEntry
                    var value: Any = entry
                    val key: Any = if (entry.objectKey != null) {
                        CompositeKey(entry.key, entry.objectKey)
                    } else {
                        entry.key
                    }
                    // findIndex gives an existing key's slot, or a negative value whose bitwise
                    // inverse is the insertion slot. For example, -3 inverts to slot 2.
                    val index = map.findIndex(key)
                    val absent = index < 0
                    val existing = if (absent) null else map.values[index]
                    // The first entry for a key is stored as itself, and a second is combined with
                    // it through ListUtils.pairList. Once the stored value is a MutableList, later
                    // entries are appended to it in place.
                    if (existing != null) {
                        if (existing is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            (existing as MutableList<Any?>).add(value)
                            value = existing
                        } else {
                            value = ListUtils.pairList(existing, value)
                        }
                    }
                    if (absent) {
                        val slot = index.inv()
                        map.keys[slot] = key
                        map.values[slot] = value
                    } else {
                        map.values[index] = value
                    }
                }
                MultiMap(map)
            }
        }
    }
}
