// material3's ColorScheme.fromToken(ColorSchemeKeyTokens) under a shrunk name; the token is given by its ordinal.
// Also the composition local of the app's ThemeState (localTheme), as the calendar's labels read it.
package app.core;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ColorResolver {
    private ColorResolver() {
    }

    /** The theme the calendar's labels take their colours from; unless provided, material3's light scheme. */
    public static final LocalKey localTheme = new LocalKey(() -> new ThemeState(PremiumComposeBridges.lightScheme()));

    public static long resolve(ThemeState state, int token) {
        return ColorSchemeKt.fromToken(state.scheme, ColorSchemeKeyTokens.values()[token]);
    }
}
