// Shrunk name of the empty Modifier: a() = Modifier.Companion.
package app.core;

import androidx.compose.ui.Modifier;

public final class PR0 {
    private PR0() {
    }

    public static Modifier a() {
        return Modifier.Companion;
    }
}
