// Shrunk name of Compose foundation's RoundedCornerShape: a(radius) = RoundedCornerShape(radius.dp).
package app.core;

import androidx.compose.ui.graphics.Shape;

public final class ER0 {
    private ER0() {
    }

    public static Shape a(float radius) {
        return PremiumComposeBridges.roundedShape(radius);
    }
}
