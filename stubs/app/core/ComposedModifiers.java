// Compose ui's Composer.materializeModifier(modifier) (ComposedModifierKt) under the name the lowered Surface body calls.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Style materialize(Composer composer, Modifier modifier) {
        return new ModifierStyle(ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
