// Modifier.border(width, color, shape) of Compose foundation under the name the lowered code calls it by
// (width in dp, color a packed Color).
// Also: Lottie's GammaEvaluator.evaluate under a shrunk name (blendColor).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return PremiumComposeBridges.border(modifier, width, color, shape);
    }

    public static int blendColor(float fraction, int startColor, int endColor) {
        return com.airbnb.lottie.utils.GammaEvaluator.evaluate(fraction, startColor, endColor);
    }
}
