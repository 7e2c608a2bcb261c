// rowMeasurePolicy(arrangement, alignment) of Compose foundation-layout (a composable: remembered per call site).
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Wrapped arrangements and alignments are unwrapped to their real values here, while
        // Compose's rowMeasurePolicy itself takes the plain Arrangement and Alignment.
        Arrangement.Horizontal realArrangement = arrangement instanceof CenterArrangement ? ((CenterArrangement) arrangement).real
                : arrangement instanceof RowArrangement ? ((RowArrangement) arrangement).real : arrangement;
        Alignment.Vertical realAlignment = alignment instanceof VerticalAlign ? ((VerticalAlign) alignment).real : alignment;
        return new RowPolicy(RowKt.rowMeasurePolicy(realArrangement, realAlignment, composer, changed));
    }

    /** The same for the purchase options card's wrapped arrangement and alignment. */
    public static RowPolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement.real, alignment.real, composer, changed));
    }
}
