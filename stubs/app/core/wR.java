// Material3's TypographyKeyTokens under its shrunk name: a is the label-large token (the text style of button content).
package app.core;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class wR {
    public static final TypographyKeyTokens a = TypographyKeyTokens.LabelLarge;

    private wR() {
    }
}
