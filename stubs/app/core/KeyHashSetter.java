// ComposeUiNode.SetCompositeKeyHash (Compose ui) under the name the lowered Surface body holds it by.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyHashSetter extends NodeSetter {
    public KeyHashSetter(Function2<ComposeUiNode, ?, Unit> real) {
        super(real);
    }
}
