// The body of Compose runtime's Updater.set(compositeKeyHash, SetCompositeKeyHash) once its check has passed, under
// the name the lowered Surface body calls: remember the key hash and apply it to the current node.
package app.core;

import androidx.compose.runtime.Composer;

public final class Launcher {
    /** Compose runtime's LocalInspectionTables, as WrappedComposition's content lambda provides it. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal INSTANCE = androidx.compose.runtime.tooling.InspectionTablesKt.getLocalInspectionTables();

    private Launcher() {
    }

    public static void launch(int rememberedHash, Composer composer, int keyHash, KeyHashSetter setter) {
        composer.updateRememberedValue(rememberedHash);
        composer.apply(keyHash, setter);
    }
}
