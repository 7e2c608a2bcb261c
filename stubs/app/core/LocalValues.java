// Compose ui's composition locals under the shrunk name heightInLines' lowered body (GridCellSizeFunction) reads:
// handler = LocalDensity, timer = LocalFontFamilyResolver, delayUnit = LocalLayoutDirection.
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class LocalValues {
    public static final ProvidableCompositionLocal<Density> handler = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<FontFamily.Resolver> timer = CompositionLocalsKt.getLocalFontFamilyResolver();
    public static final ProvidableCompositionLocal<LayoutDirection> delayUnit = CompositionLocalsKt.getLocalLayoutDirection();

    private LocalValues() {
    }
}
