// The colors of material3's ColorScheme that the lowered code reads, as packed longs (ColorScheme's getters
// carry '-' names Java can't call).
package app.core;

import androidx.compose.material3.ColorScheme;

public final class Palette {
    public final long primary;
    public final long onPrimary;
    public final long outline;
    public final long surface;

    private Palette(ColorScheme scheme) {
        this.primary = PremiumComposeBridges.primary(scheme);
        this.onPrimary = PremiumComposeBridges.onPrimary(scheme);
        this.outline = PremiumComposeBridges.outline(scheme);
        this.surface = PremiumComposeBridges.surface(scheme);
    }

    /** The palette of a ColorScheme read from ThemeLocals.colors. */
    public static Palette of(Object scheme) {
        return new Palette((ColorScheme) scheme);
    }
}
