// The empty Modifier (Modifier.Companion) of Compose ui, as the lowered code takes it.
package app.core;

import androidx.compose.ui.Modifier;

public final class ModifierDefaults {
    private ModifierDefaults() {
    }

    public static Modifier create() {
        return Modifier.Companion;
    }
}
