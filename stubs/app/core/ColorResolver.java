// material3's ColorScheme.fromToken(ColorSchemeKeyTokens) under a shrunk name; the token is given by its ordinal.
package app.core;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static long resolve(ThemeState state, int token) {
        return ColorSchemeKt.fromToken(state.scheme, ColorSchemeKeyTokens.values()[token]);
    }
}
