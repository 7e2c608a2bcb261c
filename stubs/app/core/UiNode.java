// ComposeUiNode (Compose ui) under the name the lowered code reaches its companion by; as a node, a Modifier.Node
// (a DelegatingNode) that a node walk reads through: its own node, child, delegate, kind sets (SwitchCallable kind 14).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class UiNode extends androidx.compose.ui.node.DelegatingNode {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    protected UiNode() {
    }

    private static UiNode asUiNode(Modifier.Node node) {
        return node instanceof UiNode ? (UiNode) node : null;
    }

    public UiNode getSelfNode() {
        return asUiNode(getNode());
    }

    public UiNode getChild() {
        return asUiNode(getChild$ui_release());
    }

    public UiNode getDelegate() {
        return asUiNode(getDelegate$ui_release());
    }

    public int getKindSet() {
        return getKindSet$ui_release();
    }

    public int getAggregateKindSet() {
        return getAggregateChildKindSet$ui_release();
    }
}
