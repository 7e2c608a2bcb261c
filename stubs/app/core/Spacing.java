// Compose foundation's default Column arrangement (Arrangement.Top) under the name the lowered code reads it by.
package app.core;

import androidx.compose.foundation.layout.Arrangement;

public final class Spacing {
    private Spacing() {
    }

    public static final Arrangement.Vertical DEFAULT = Arrangement.INSTANCE.getTop();
}
