// Stands in for the Compose compiler's lowered remember step (end group, start group, rememberedValue) under a shrunk name.
package app.core;

import androidx.compose.runtime.Composer;

/** The lowered remember step between two remembered values: ends the open group, starts group key, reads its slot. */
public final class ComposeCache {
    private ComposeCache() {
    }

    public static Object cached(int key, Composer composer) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}
