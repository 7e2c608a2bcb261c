// Compose ui composition locals under the names the lowered code reads them by.
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class UiLocals {
    /** LocalDensity. */
    public static final ProvidableCompositionLocal<Density> screenInfo = CompositionLocalsKt.getLocalDensity();

    private UiLocals() {
    }
}
