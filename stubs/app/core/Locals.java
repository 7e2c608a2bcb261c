// Stands in for Compose ui's CompositionLocals (LocalDensity) under a shrunk name.
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose ui's composition locals as the calendar reads them: DENSITY is LocalDensity. */
public final class Locals {
    private Locals() {
    }

    public static final ProvidableCompositionLocal DENSITY = CompositionLocalsKt.getLocalDensity();

    /** LocalContext. */
    public static final ProvidableCompositionLocal context = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
}
