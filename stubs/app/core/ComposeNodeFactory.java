// ComposeUiNode.Constructor (Compose ui) under another name the lowered code holds it by; creates the real node.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class ComposeNodeFactory implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> real;

    public ComposeNodeFactory(Function0<ComposeUiNode> real) {
        this.real = real;
    }

    @Override
    public ComposeUiNode invoke() {
        return real.invoke();
    }
}
