// A material3 TextStyle as the lowered code builds it: the R8-pruned TextStyle constructor (color, fontSize,
// fontWeight, fontFamily, letterSpacing, -, textAlign, lineHeight, -, default mask) hands on to the real one.
package app.core;

import androidx.compose.ui.text.TextStyle;

public final class Listener3 {
    public final TextStyle style;

    public Listener3(long color, long fontSize, TextWeight weight, FontFamilyRef fontFamily, long letterSpacing, Object unused5, int textAlign, long lineHeight, Object unused8, int mask) {
        this.style = PremiumComposeBridges.textStyle(color, fontSize, weight != null ? weight.weight : 0,
                fontFamily != null ? fontFamily.family : null, letterSpacing, textAlign, lineHeight, mask);
    }
}
