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

    /** Box's measure policy (maybeCachedBoxMeasurePolicy), under the name the pager content calls it by. */
    public static androidx.compose.ui.layout.MeasurePolicy boxPolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier), under the name the pager content calls it by. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** Box's measure policy, maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static androidx.compose.ui.layout.MeasurePolicy e(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Places a pre-measured item of the merged placement lambda at its layout's origin. */
    public static void draw(PlacementHelper scope, Placeable placeable, MeasureMetadata measurable, Object layoutDirection, Object first, Object second, Object transform) {
        PlacementHelper.placeAt(scope, placeable, 0, 0);
    }

    /** The same for a ContentAlignment, as a LayoutPolicy (ClickableBoxContent). */
    public static LayoutPolicy boxPolicy(ContentAlignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(boxPolicy(alignment.alignment, propagateMinConstraints));
    }
}
