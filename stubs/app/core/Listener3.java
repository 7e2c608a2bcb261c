// A material3 TextStyle as the lowered code builds it: the R8-pruned TextStyle constructor (color, fontSize,
// fontWeight, fontFamily, letterSpacing, -, textAlign, lineHeight, -, default mask) hands on to the real one.
package app.core;

import androidx.compose.ui.text.TextStyle;

public final class Listener3 {
    public final TextStyle style;

    /** The style's SpanStyle part (TextStyle.toSpanStyle()), as heightInLines reads its font fields. */
    public final SpanParams params;

    public Listener3(long color, long fontSize, TextWeight weight, FontFamilyRef fontFamily, long letterSpacing, Object unused5, int textAlign, long lineHeight, Object unused8, int mask) {
        this.style = PremiumComposeBridges.textStyle(color, fontSize, weight != null ? weight.weight : 0,
                fontFamily != null ? fontFamily.family : null, letterSpacing, textAlign, lineHeight, mask);
        this.params = new SpanParams(this.style.toSpanStyle());
    }

    private Listener3(TextStyle style) {
        this.style = style;
        this.params = new SpanParams(style.toSpanStyle());
    }

    /** A Listener3 over [style]. */
    public static Listener3 of(TextStyle style) {
        return new Listener3(style);
    }

    /** TextStyle.copy(color, fontSize, fontWeight, ...) of [base]; each set bit of mask keeps that slot of base. */
    public static Listener3 copy(TextStyle base, long color, long fontSize, Weight weight, Object fontStyle, long letterSpacing, long lineHeight, Object unused7, Object unused8, int mask) {
        return new Listener3(PaywallBridges.copyStyle(base, color, (mask & 1) != 0, fontSize, (mask & 2) != 0, weight != null && (mask & 4) == 0 ? weight.weight : 0));
    }

    /** TextStyle.hasSameLayoutAffectingAttributes(other). */
    public boolean sameLayoutAs(Listener3 other) {
        return style.hasSameLayoutAffectingAttributes(other.style);
    }
}
