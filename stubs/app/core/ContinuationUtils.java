// Modifier.border(width, color, shape) of Compose foundation under the name the lowered code calls it by
// (width in dp, color a packed Color).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return PremiumComposeBridges.border(modifier, width, color, shape);
    }
}
