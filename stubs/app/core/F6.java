// Shrunk name of Compose ui-text's FontKt: b = Font(resId).
package app.core;

import androidx.compose.ui.text.font.Font;

public final class F6 {
    private F6() {
    }

    public static Font b(int resId) {
        return PremiumComposeBridges.font(resId);
    }
}
