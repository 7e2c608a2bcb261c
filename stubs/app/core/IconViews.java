// material3 Icon(painter, contentDescription, modifier, tint) as the lowered code calls it.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class IconViews {
    private IconViews() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        PremiumComposeBridges.icon(painter, contentDescription, modifier, tint, composer, 0);
    }
}
