// Hands on the lottie-compose calls that the app's lowered Compose makes (Accessor.rememberAnimation,
// RemoteConfig.draw) to the real lottie-compose (com.airbnb.android:lottie-compose), through LottieComposables.kt.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

public final class LottieCalls {
    private LottieCalls() {
    }

    /** rememberLottieComposition(LottieCompositionSpec.RawRes(spec.resId)); its value is a LottieCompositionValue. */
    public static State rememberComposition(RawResource spec, Composer composer) {
        return LottieComposablesKt.rememberRawComposition(spec.resId, composer, 0);
    }

    /** LottieAnimation(composition, { progress }, modifier), drawn through colorFilter when one is given. */
    public static void animation(Object composition, Modifier modifier, float progress, androidx.compose.ui.graphics.ColorFilter colorFilter, Composer composer, int changed) {
        LottieComposablesKt.DrawComposition((LottieCompositionValue) composition, modifier, progress, colorFilter, composer, 0);
    }
}
