// Shrunk name of material3's IconKt: b = Icon(painter, contentDescription, modifier, tint).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class d60 {
    private d60() {
    }

    public static void b(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        PremiumComposeBridges.icon(painter, contentDescription, modifier, tint, composer, 0);
    }
}
