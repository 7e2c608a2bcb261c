// materializeModifier(composer, modifier) of Compose ui under another shrunk name.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutNodeUtils {
    private LayoutNodeUtils() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return StyleMaterializer.materialize(composer, modifier);
    }
}
