// Stands in for material3's ColorScheme as the lowered button defaults read it: the scheme and the button colours
// cached on it (ColorScheme keeps that cache private). The calendar's labels read four of its colours (as packed
// Color longs): accent the primary colour, text the on-surface colour, secondary the secondary colour,
// background the surface colour.
package app.core;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ThemeState {
    public final ColorScheme scheme;
    public LongQuad cachedColors;

    public final long accentColor;
    public final long textColor;
    public final long secondaryColor;
    public final long backgroundColor;

    public ThemeState(ColorScheme scheme) {
        this.scheme = scheme;
        this.accentColor = ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.Primary);
        this.textColor = ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.OnSurface);
        this.secondaryColor = ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.Secondary);
        this.backgroundColor = ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.Surface);
    }
}
