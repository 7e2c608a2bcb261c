// Stands in for material3's ColorScheme as the lowered button defaults read it: the scheme and the button colours
// cached on it (ColorScheme keeps that cache private).
package app.core;

import androidx.compose.material3.ColorScheme;

public final class ThemeState {
    public final ColorScheme scheme;
    public LongQuad cachedColors;

    public ThemeState(ColorScheme scheme) {
        this.scheme = scheme;
    }
}
