// RoundedCornerShape(radius.dp) of Compose foundation under the name the lowered code calls it by.
package app.core;

import androidx.compose.ui.graphics.Shape;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static Shape rounded(float radius) {
        return PremiumComposeBridges.roundedShape(radius);
    }
}
