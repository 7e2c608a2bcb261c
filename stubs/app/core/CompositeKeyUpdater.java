// The compound-key-hash write of a new or moved node (Compose ui's lowered set-if-changed) under another shrunk
// name; hands on to unnamed.Launcher.
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CompositeKeyUpdater {
    private CompositeKeyUpdater() {
    }

    public static void update(int tag, Composer composer, int value, Function2 setter) {
        unnamed.Launcher.launch(tag, composer, value, setter);
    }
}
