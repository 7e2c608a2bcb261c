// Composer.Empty of the Compose runtime (the slot value of a key not remembered yet) under another shrunk name.
package app.core;

public final class ComposerEmpty {
    private ComposerEmpty() {
    }

    public static final Object EMPTY = RememberMarkers.EMPTY;
}
