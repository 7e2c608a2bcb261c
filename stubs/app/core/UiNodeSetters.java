// ComposeUiNode.Companion's constructor and setters (Compose ui) under the names the lowered Surface body reads.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeSetters {
    public static final Node CONSTRUCTOR = new NodeConstructor();
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SET_LOCALS = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final KeyHashSetter SET_KEY_HASH = new KeyHashSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter SET_MODIFIER = new NodeSetter(ComposeUiNode.Companion.getSetModifier());

    private UiNodeSetters() {
    }

    /** ComposeUiNode.Constructor as a Node, for Composer.createNode(Node). */
    public static final class NodeConstructor extends NodeFactory implements Node {
        NodeConstructor() {
            super(ComposeUiNode.Companion.getConstructor());
        }
    }

    /** The same constructor and setters under the names SelectorContent reads. */
    public static final NodeFactory constructor = (NodeFactory) CONSTRUCTOR;
    public static final NodeSetter setMeasureRule = SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = SET_LOCALS;
    public static final KeyHashSetter setKeyHash = SET_KEY_HASH;

    /** The same under the names ClickableBoxContent reads. */
    public static final NodeSetter setPolicy = SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = SET_LOCALS;
    public static final NodeSetter setStyle = SET_MODIFIER;
    public static final NodeSetter setModifier = SET_MODIFIER;
}
