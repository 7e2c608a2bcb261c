// Shrunk name of Composer.Companion: a = Composer.Empty (the slot value of a key not remembered yet).
package app.core;

import androidx.compose.runtime.Composer;

public final class Ww {
    public static final Object a = Composer.Companion.getEmpty();

    private Ww() {
    }
}
