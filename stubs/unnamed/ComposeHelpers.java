// Compose ui's Updater.set(compositeKeyHash, setter) (the node's key hash write) under the name the Crossfade item's lowered body calls.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    public static void applyKeyHash(int tag, Composer composer, int value, Function2 setter) {
        Launcher.launch(tag, composer, value, setter);
    }
}
