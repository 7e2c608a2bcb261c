// material3's composition locals under the name the lowered code reads them by.
package app.core;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeLocals {
    /** LocalColorScheme (MaterialTheme.colorScheme). */
    public static final ProvidableCompositionLocal<ColorScheme> colors = ColorSchemeKt.getLocalColorScheme();

    private ThemeLocals() {
    }
}
