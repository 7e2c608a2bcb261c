// A Compose FontFamily, held for the lowered code (FontFamily's own members take value classes).
package app.core;

import androidx.compose.ui.text.font.FontFamily;

public final class FontFamilyRef {
    public final FontFamily family;

    public FontFamilyRef(FontFamily family) {
        this.family = family;
    }
}
