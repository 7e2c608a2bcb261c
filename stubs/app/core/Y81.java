// Shrunk name of Compose's TextStyle, as the lowered code builds it: the R8-pruned constructor (color, fontSize,
// fontWeight, fontFamily, letterSpacing, -, textAlign, lineHeight, -, default mask) hands on to the real one.
package app.core;

import androidx.compose.ui.text.TextStyle;

public final class Y81 {
    public final TextStyle style;

    public Y81(TextStyle style) {
        this.style = style;
    }

    public Y81(long color, long fontSize, oY weight, RX fontFamily, long letterSpacing, Object unused5, int textAlign, long lineHeight, Object unused8, int mask) {
        this.style = PremiumComposeBridges.textStyle(color, fontSize, weight != null ? weight.weight : 0,
                fontFamily != null ? fontFamily.family : null, letterSpacing, textAlign, lineHeight, mask);
    }
}
