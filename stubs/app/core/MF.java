// Shrunk name of the Compose runtime's EffectsKt: g = LaunchedEffect(key, block).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

public final class MF {
    private MF() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(Composer composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }
}
