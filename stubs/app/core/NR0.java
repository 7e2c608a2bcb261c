// Shrunk name of Compose foundation-layout's RowKt: a = rowMeasurePolicy(arrangement, alignment).
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class NR0 {
    private NR0() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Unlike RowKt, p8 and Si arguments are unwrapped to their real field first.
        Arrangement.Horizontal realArrangement = arrangement instanceof p8 ? ((p8) arrangement).real : arrangement;
        Alignment.Vertical realAlignment = alignment instanceof Si ? ((Si) alignment).real : alignment;
        return RowKt.rowMeasurePolicy(realArrangement, realAlignment, composer, changed);
    }
}
