// columnMeasurePolicy(arrangement, alignment) of Compose foundation-layout (a composable: remembered per call site).
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Hands on to the library's columnMeasurePolicy, first unwrapping ColumnArrangement,
 * CenterArrangement and HorizontalAlign to their real values, and wraps the result as a
 * ColumnPolicy.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        Arrangement.Vertical realArrangement = arrangement instanceof ColumnArrangement ? ((ColumnArrangement) arrangement).real
                : arrangement instanceof CenterArrangement ? ((CenterArrangement) arrangement).real : arrangement;
        Alignment.Horizontal realAlignment = alignment instanceof HorizontalAlign ? ((HorizontalAlign) alignment).real : alignment;
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(realArrangement, realAlignment, composer, changed));
    }

    /** The same, under the name the purchase options card calls it by. */
    public static ColumnPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }
}
