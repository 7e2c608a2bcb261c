// Compose ui's SemanticsNode under a shrunk name, as SortComparator reads it: d is its unmerged configuration (internal
// there, reached through its public bytecode name).
package app.core;

import androidx.compose.ui.semantics.SemanticsNode;

public final class lV0 {
    public final SemanticsNode node;
    public final hV0 d;

    public lV0(SemanticsNode node) {
        this.node = node;
        this.d = new hV0(node.getUnmergedConfig$ui_release());
    }

    /** boundsInRoot as the shrunk Rect. */
    public RK0 f() {
        return RK0.of(node.getBoundsInRoot());
    }
}
