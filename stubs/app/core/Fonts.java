// Font(resId) of Compose ui-text under the name the lowered code uses.
package app.core;

import androidx.compose.ui.text.font.Font;

public final class Fonts {
    private Fonts() {
    }

    public static Font fromResource(int resId) {
        return PremiumComposeBridges.font(resId);
    }
}
