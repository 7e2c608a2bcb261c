// Shrunk name of ComposeUiNode (Compose ui): c = its Companion.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class Uw {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;

    private Uw() {
    }
}
