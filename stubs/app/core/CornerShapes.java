// RoundedCornerShape(radius.dp) of Compose foundation under the name the lowered code calls it by.
package app.core;

import androidx.compose.ui.graphics.Shape;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static Shape rounded(float radius) {
        return PremiumComposeBridges.roundedShape(radius);
    }
}
