// material3's TextKt under the name the lowered code calls it by: text = Text with the R8-pruned parameter list (as
// y81.b); the calls leave every slot but text, modifier and style at its default.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Listener3 style, Composer composer, int changed, int changed1, int mask) {
        PremiumComposeBridges.text(text, (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier, style.style, composer, 0);
    }
}
