// Shrunk name of Compose foundation's ClickableKt: b = Modifier.clickable(enabled, onClickLabel, role, onClick), as
// Clickables.clickable takes it.
package app.core;

import androidx.compose.ui.Modifier;

public final class V91 {
    private V91() {
    }

    public static Modifier b(int mask, OZ onClick, Modifier modifier, boolean enabled) {
        return Clickables.clickable(mask, onClick, modifier, enabled);
    }
}
