// Stands in for lottie-compose (rememberLottieComposition, LottieAnimation), which is not served: no composition is
// ever loaded, and the animation's place is left empty at the size its modifier gives.
package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

public final class LottieStandIn {
    private LottieStandIn() {
    }

    public static State rememberComposition(RawResource spec, Composer composer) {
        return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static void animation(Object composition, Modifier modifier, float progress, androidx.compose.ui.graphics.ColorFilter colorFilter, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
