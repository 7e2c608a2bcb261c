/*
 * A focus requester that keeps its registered entries in nodes and, through visitFocusNodes, walks
 * the tree beneath each one to hand focus targets to a callback. Default and Cancel are sentinel
 * instances that throw when used, and an empty node list also throws. Callers must therefore test
 * for the sentinels and register a node first. Under each registered entry the search ends at the
 * first target the callback accepts, then moves on to the next entry. The result is true if any
 * entry's search was accepted.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class FocusRequester {
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    /**
     * Starts with room for 16 entries. Each item is cast to ShapeComponent, and its node to
     * BaseSettableValue, when visited.
     */
    public final ItemVector nodes = new ItemVector(new ShapeComponent[16]);

    public final boolean visitFocusNodes(Function1 function1) {
        if (this == Default) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        if (this == Cancel) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        ItemVector itemVector = this.nodes;
        if (!itemVector.isNotEmpty()) {
            throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
        }
        int i = itemVector.size;
        // Guards the do-while, which runs its body once before testing its condition.
        if (i <= 0) {
            return false;
        }
        Object[] array = itemVector.content;
        int i2 = 0;
        boolean z = false;
        do {
            // Each registered entry's node must be attached, or the walk throws.
            BaseSettableValue requesterNode = (BaseSettableValue) ((BaseSettableValue) (ShapeComponent) array[i2]).getNode();
            if (!requesterNode.isAttached()) {
                throw new IllegalStateException("visitChildren called on an unattached node");
            }
            // Depth-first stack seeded with the node's child, or with its children through
            // CursorUtil.addChildren when it has no child. Items are removed from the end, so the
            // last one added is visited first.
            ItemVector itemVector2 = new ItemVector(new BaseSettableValue[16]);
            BaseSettableValue baseSettableValue = (BaseSettableValue) requesterNode.getChild$ui_release();
            if (baseSettableValue == null) {
                CursorUtil.addChildren(itemVector2, requesterNode);
            } else {
                itemVector2.add(baseSettableValue);
            }
            // 1024 is the kind bit of focus target nodes.
            search:
            while (itemVector2.isNotEmpty()) {
                BaseSettableValue node = (BaseSettableValue) itemVector2.removeAt(itemVector2.size - 1);
                // When a node's aggregate kind set lacks the bit, its children are pushed and the
                // loop moves on. Otherwise its child chain is scanned for the first node whose own
                // kind set carries the bit.
                if ((node.getAggregateChildKindSet$ui_release() & 1024) == 0) {
                    CursorUtil.addChildren(itemVector2, node);
                    continue;
                }
                // Only the first chain node carrying the bit is processed; the break after the
                // inner loop ends the chain scan.
                for (; node != null; node = (BaseSettableValue) node.getChild$ui_release()) {
                    if ((node.getKindSet$ui_release() & 1024) != 0) {
                        ItemVector itemVector3 = null;
                        while (node != null) {
                            if (node instanceof FocusTarget) {
                                FocusTarget focusTarget = (FocusTarget) node;
                                // A target that can focus goes to the callback. One that cannot
                                // has its children searched through FocusSearch.searchChildren
                                // with 7 and the callback. A true result sets the return flag and
                                // ends the search for this registered entry.
                                if (focusTarget.getFocusProperties().canFocus ? ((Boolean) function1.invoke(focusTarget)).booleanValue() : FocusSearch.searchChildren(focusTarget, 7, function1)) {
                                    z = true;
                                    break search;
                                }
                            } else if ((node.getKindSet$ui_release() & 1024) != 0 && node instanceof CompositeNode) {
                                // For a CompositeNode, the delegates that carry the bit are
                                // counted. With exactly one, node moves to it and the loop
                                // continues. With two or more, all of them go into itemVector3:
                                // for delegates A and B, A is first held in node, then A and B are
                                // both added when B is found.
                                BaseSettableValue baseSettableValue3 = ((CompositeNode) node).firstDelegate;
                                int i5 = 0;
                                for (; baseSettableValue3 != null; baseSettableValue3 = (BaseSettableValue) baseSettableValue3.getChild$ui_release()) {
                                    if ((baseSettableValue3.getKindSet$ui_release() & 1024) != 0) {
                                        if (++i5 == 1) {
                                            node = baseSettableValue3;
                                        } else {
                                            if (itemVector3 == null) {
                                                itemVector3 = new ItemVector(new BaseSettableValue[16]);
                                            }
                                            if (node != null) {
                                                itemVector3.add(node);
                                                node = null;
                                            }
                                            itemVector3.add(baseSettableValue3);
                                        }
                                    }
                                }
                                if (i5 == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending delegate from CursorUtil.pop, for any node
                            // not handled by the single-delegate case.
                            node = CursorUtil.pop(itemVector3);
                        }
                        break;
                    }
                }
            }
        } while (++i2 < i);
        return z;
    }
}
