// Modifier.border(width, color, shape) of Compose foundation under the name the lowered code calls it by
// (width in dp, color a packed Color), the Compose runtime's monotonicFrameClock of a context, and Kotlin's
// Continuation.intercepted(). Also: Lottie's GammaEvaluator.evaluate under a shrunk name (blendColor).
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

    /** The continuation wrapped by its context's dispatcher (kotlin.coroutines.intrinsics.intercepted). */
    public static kotlin.coroutines.Continuation<Object> intercepted(kotlin.coroutines.Continuation<Object> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** kotlinx's SupervisorJob(), as a JobHandle (AnimatorScaleCache's MainScope). */
    public static JobHandle createJob() {
        return new SupervisorJobHandle();
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return PremiumComposeBridges.border(modifier, width, color, shape);
    }

    public static int blendColor(float fraction, int startColor, int endColor) {
        return com.airbnb.lottie.utils.GammaEvaluator.evaluate(fraction, startColor, endColor);
    }

    /** RangesKt.coerceIn(value, min, max). */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
