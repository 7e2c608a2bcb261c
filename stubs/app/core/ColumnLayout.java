// columnMeasurePolicy(arrangement, alignment) of Compose foundation-layout under another shrunk name.
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

/**
 * Hands on to the library's columnMeasurePolicy, passing the alignment's real value and wrapping
 * the result.
 */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static LayoutPolicy policy(Arrangement.Vertical arrangement, DispatcherType alignment, Composer composer, int changed) {
        return new LayoutPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment.real, composer, changed));
    }
}
