// The default saver (Compose's autoSaver, which saves a value as it is) under the name DragScrollState reads it by.
package app.core;

public final class SpringDefaults {
    public static final DialogHolder DEFAULT = new DialogHolder(0, androidx.compose.runtime.saveable.SaverKt.autoSaver(), null, false);

    private SpringDefaults() {
    }
}
