// Shrunk name of Compose ui-text's FontFamilyKt: c = FontFamily(font).
package app.core;

import androidx.compose.ui.text.font.Font;

public final class yf1 {
    private yf1() {
    }

    public static RX c(Font font) {
        return new RX(PremiumComposeBridges.fontFamily(font));
    }
}
