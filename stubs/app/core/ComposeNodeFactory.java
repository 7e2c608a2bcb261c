// ComposeUiNode.Constructor (Compose ui) under another name the lowered code holds it by: a NodeFactory.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class ComposeNodeFactory extends NodeFactory {
    public ComposeNodeFactory(Function0<ComposeUiNode> real) {
        super(real);
    }
}
