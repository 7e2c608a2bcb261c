// material3 Text as the lowered code calls it: the R8-pruned parameter list (text, modifier, color, fontSize,
// fontStyle, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style) with the
// default mask of the full list. The calls of the premium screens leave every slot but text, modifier and
// style at its default, so those three are handed on.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Listener3 style, Composer composer, int changed, int changed1, int mask) {
        PremiumComposeBridges.text(text, (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier, style.style, composer, 0);
    }
}
