// Compose foundation-layout's Box measure policy (BoxKt.maybeCachedBoxMeasurePolicy) under the name the lowered
// Surface body reaches it by.
package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class PlaceholderHelper {
    private PlaceholderHelper() {
    }

    public static PainterTint boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new PainterTint(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
