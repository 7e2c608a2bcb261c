// Shrunk name of Compose ui's composition locals: f = LocalDensity.
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class vx {
    public static final ProvidableCompositionLocal<Density> f = CompositionLocalsKt.getLocalDensity();

    private vx() {
    }
}
