// Composer.Empty of the Compose runtime (the slot value of a key not remembered yet).
package app.core;

import androidx.compose.runtime.Composer;

public final class RememberMarkers {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private RememberMarkers() {
    }
}
