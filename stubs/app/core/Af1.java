// Material3's TypographyKt under its shrunk name: a(token, composer) is the theme's text style for the token.
package app.core;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;

public final class Af1 {
    private Af1() {
    }

    public static Y81 a(TypographyKeyTokens token, Composer composer) {
        return new Y81(TypographyKt.getValue(token, composer, 0));
    }
}
