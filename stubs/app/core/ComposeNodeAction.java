// One of ComposeUiNode's property setters under another name the lowered code holds it by: a NodeSetter.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeAction extends NodeSetter {
    public ComposeNodeAction(Function2<ComposeUiNode, ?, Unit> real) {
        super(real);
    }
}
