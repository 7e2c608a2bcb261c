// Shrunk name of the lowered Compose node update of the composite key hash (Updater.set of
// SetCompositeKeyHash, the same as Launcher.launch).
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class c {
    private c() {
    }

    public static void a(int tag, Composer composer, int value, Function2 setter) {
        Launcher.launch(tag, composer, value, setter);
    }
}
