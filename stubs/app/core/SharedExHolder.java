// material3's composition locals under the name the lowered code reads them by: colorLocal = LocalContentColor.
package app.core;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class SharedExHolder {
    public static final ProvidableCompositionLocal<?> colorLocal = ContentColorKt.getLocalContentColor();

    /** The calendar's composition local of its week title's colour (a ColorValue). */
    public static final AdBridge PROVIDER = new AdBridge(() -> null);

    private SharedExHolder() {
    }
}
