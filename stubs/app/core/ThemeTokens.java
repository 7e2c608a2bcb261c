// The colours of material3's ColorScheme that the lowered purchase options card reads, as packed longs
// (ColorScheme's getters carry '-' names Java can't call).
package app.core;

import androidx.compose.material3.ColorScheme;

public final class ThemeTokens {
    public final long background;
    public final long contentColor;
    public final long divider;

    private ThemeTokens(ColorScheme scheme) {
        this.background = PremiumComposeBridges.background(scheme);
        this.contentColor = PremiumComposeBridges.onBackground(scheme);
        this.divider = PremiumComposeBridges.outlineVariant(scheme);
    }

    /** The tokens of a ColorScheme read from ThemeLocals.colors. */
    public static ThemeTokens of(Object scheme) {
        return new ThemeTokens((ColorScheme) scheme);
    }
}
