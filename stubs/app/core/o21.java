// Compose runtime's ProvidableCompositionLocal under a shrunk name: it holds the library's composition local.
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class o21 {
    public final ProvidableCompositionLocal<?> local;

    public o21(ProvidableCompositionLocal<?> local) {
        this.local = local;
    }
}
