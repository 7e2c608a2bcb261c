// Shrunk name of Compose foundation-layout's BoxKt: e = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class pl {
    private pl() {
    }

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
