// ComposeUiNode.Companion's constructor and property setters (Compose ui) under the names the lowered code reads
// them by: FACTORY = Constructor, MEASURE_POLICY, LOCALS (resolved composition locals), KEY_HASH, STYLE (modifier).
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeSetters {
    public static final NodeFactory FACTORY = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter MEASURE_POLICY = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter LOCALS = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter KEY_HASH = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter STYLE = new NodeSetter(ComposeUiNode.Companion.getSetModifier());

    private NodeSetters() {
    }
}
