// RoundedCornerShape(radius.dp) of Compose foundation under the name the lowered code uses.
package app.core;

import androidx.compose.ui.graphics.Shape;

public final class RoundRectKt {
    private RoundRectKt() {
    }

    public static Shape roundedShape(float radius) {
        return PremiumComposeBridges.roundedShape(radius);
    }
}
