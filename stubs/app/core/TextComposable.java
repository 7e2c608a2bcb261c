// material3 Text under the name and (R8-pruned) parameter list the lowered code calls it by: only the text and
// its style are set here; the other slots are left at their defaults by every caller (mask 65534).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextComposable {
    private TextComposable() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Listener3 style, Composer composer, int changed, int changed1, int mask) {
        PremiumComposeBridges.text(text, modifier != null ? modifier : Modifier.Companion, style.style, composer, 0);
    }
}
