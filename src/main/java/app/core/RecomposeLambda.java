/*
 * Captures a text composable's arguments so Compose can call it again with a new Composer when its
 * scope recomposes.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda extends FunctionBase implements Function2 {
    public final int changedBits;
    public final TimeSource color;
    public final String text;
    public final Style style;
    public final Listener3 fontFamily;
    private final TextOption option;
    public final int maxLines;
    public final boolean softWrap;
    public final int minLines;
    public final int overflow;
    public final int defaultBits;

    /**
     * Parameter order differs from field order: i5 becomes changedBits, i7 becomes defaultBits,
     * and colorBlendMode, passed ninth, becomes color.
     */
    public RecomposeLambda(String str, Style composeTextStyle, Listener3 font, TextOption option, int i, boolean b, int i2, int i3, TimeSource colorBlendMode, int i5, int i7) {
        super(2);

        this.text = str;
        this.style = composeTextStyle;
        this.fontFamily = font;
        this.option = option;
        this.maxLines = i;
        this.softWrap = b;
        this.minLines = i2;
        this.overflow = i3;
        this.color = colorBlendMode;
        this.changedBits = i5;
        this.defaultBits = i7;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();

        // The lowest bit is set on the captured changed flags before updateChangedFlags adjusts
        // them for this call.
        int j = Intrinsics.updateChangedFlags(changedBits | 1);
        CoroutineScopes.text(text, style, fontFamily, option, maxLines, softWrap, minLines, overflow, color, composer, j, defaultBits);
        return Unit.INSTANCE;
    }
}
