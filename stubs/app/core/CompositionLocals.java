// Compose ui's composition locals (CompositionLocalsKt) under the name the lowered Surface body reads them by.
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class CompositionLocals {
    /** LocalDensity. */
    public static final ProvidableCompositionLocal LOCAL_DENSITY = CompositionLocalsKt.getLocalDensity();

    private CompositionLocals() {
    }
}
