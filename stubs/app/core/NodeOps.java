// ComposeUiNode.Companion's constructor and setters (Compose ui) under the names the lowered theme pager page reads.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeOps {
    private NodeOps() {
    }

    public static final ComposeNodeFactory FACTORY = new ComposeNodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final ComposeNodeAction SET_POLICY = new ComposeNodeAction(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeAction SET_LOCALS = new ComposeNodeAction(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeAction SET_HASH = new ComposeNodeAction(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeAction SET_MODIFIER = new ComposeNodeAction(ComposeUiNode.Companion.getSetModifier());

    /** The same constructor and setters under the names PlannerMonthContent reads. */
    public static final AdConfig2 CONSTRUCTOR = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final ComposeNodeAction SET_MEASURE_POLICY = SET_POLICY;
    public static final ComposeNodeAction SET_KEY_HASH = SET_HASH;
}
