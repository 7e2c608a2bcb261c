// maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) of Compose foundation-layout.
package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxPolicy create(Alignment alignment, boolean propagateMinConstraints) {
        Alignment realAlignment = alignment instanceof BoxAlign ? ((BoxAlign) alignment).real : alignment;
        return new BoxPolicy(BoxKt.maybeCachedBoxMeasurePolicy(realAlignment, propagateMinConstraints));
    }
}
