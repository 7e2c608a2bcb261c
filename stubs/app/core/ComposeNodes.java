// ComposeUiNode (Compose ui) under the name the lowered code reaches its companion by.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
}
