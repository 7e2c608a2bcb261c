// Compose runtime's Updater.set of a node's compound key hash under the name SelectorContent calls it by (as Launcher).
package unnamed;

public final class KeyHashUpdate {
    private KeyHashUpdate() {
    }

    /** Remembers tag, then applies setter with value to the node. */
    public static void apply(int tag, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        Launcher.launch(tag, composer, value, setter);
    }
}
