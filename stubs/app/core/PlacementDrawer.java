// Box(modifier) of Compose foundation-layout (a node with no content) under the name the lowered code uses.
package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PlacementDrawer {
    private PlacementDrawer() {
    }

    public static void layout(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
