// Modifier.semantics(mergeDescendants, properties) of Compose ui under the name the lowered code uses.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

public final class Semantics {
    private Semantics() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier apply(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    /** The same, as a Style (Material3 Surface's semantics). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Style semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return new ModifierStyle(SemanticsModifierKt.semantics(modifier, mergeDescendants, properties));
    }
}
