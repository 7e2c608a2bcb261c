// Shrunk name of ComposeUiNode.Companion's members (Compose ui): b = Constructor, e = SetMeasurePolicy,
// d = SetResolvedCompositionLocals, f = SetCompositeKeyHash, c = SetModifier. The same members as methods (the
// paywall's lowered code): a() = Constructor, b() = SetCompositeKeyHash, c() = SetMeasurePolicy, d() = SetModifier,
// e() = SetResolvedCompositionLocals.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Tw {
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 c = ComposeUiNode.Companion.getSetModifier();

    public static Function0 a() {
        return b;
    }

    public static Function2 b() {
        return f;
    }

    public static Function2 c() {
        return e;
    }

    public static Function2 d() {
        return c;
    }

    public static Function2 e() {
        return d;
    }

    private Tw() {
    }
}
