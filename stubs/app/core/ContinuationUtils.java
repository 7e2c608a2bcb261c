// Modifier.border(width, color, shape) of Compose foundation under the name the lowered code calls it by
// (width in dp, color a packed Color), and the Compose runtime's monotonicFrameClock of a context.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    /** The context's MonotonicFrameClock (Compose runtime's CoroutineContext.monotonicFrameClock). */
    public static androidx.compose.runtime.MonotonicFrameClock frameClock(kotlin.coroutines.CoroutineContext context) {
        return androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return PremiumComposeBridges.border(modifier, width, color, shape);
    }
}
