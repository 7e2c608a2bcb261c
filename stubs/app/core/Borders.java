// Modifier.border(width.dp, color, shape) of Compose foundation under the name the lowered code uses.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class Borders {
    private Borders() {
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return PremiumComposeBridges.border(modifier, width, color, shape);
    }
}
