// Shrunk name of Compose's FontFamily, held for the lowered code.
package app.core;

import androidx.compose.ui.text.font.FontFamily;

public final class RX {
    public final FontFamily family;

    public RX(FontFamily family) {
        this.family = family;
    }
}
