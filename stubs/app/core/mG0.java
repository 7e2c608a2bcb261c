// Shrunk name of material3's ProgressIndicatorKt: b = LinearProgressIndicator(progress, modifier, color, trackColor,
// strokeCap, gapSize, drawStopIndicator).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class mG0 {
    private mG0() {
    }

    public static void b(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Function1 drawStopIndicator, Composer composer, int changed) {
        PaywallBridges.linearProgress(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, 0);
    }
}
