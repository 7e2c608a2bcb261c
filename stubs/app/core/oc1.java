// Shrunk name of the Compose runtime's Updater: c = Updater.set (see Updater).
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class oc1 {
    private oc1() {
    }

    @SuppressWarnings("rawtypes")
    public static void c(Composer composer, Function2 setter, Object value) {
        Updater.set(composer, setter, value);
    }
}
