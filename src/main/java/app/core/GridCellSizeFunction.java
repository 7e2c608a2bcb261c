/*
 * Builds a height constraint for text that must show between minLines and maxLines lines. The text
 * style's sample string is measured as one line and as two lines, and the difference is taken as
 * the height of each extra line. The line limits then become minimum and maximum heights in dp.
 * Each intermediate value is cached in consecutive composer slots: the resolved style, the
 * resolved font, and both measurements. Each is recomputed only when its inputs change, so these
 * slot reads must keep their order.
 */
package app.core;

import kotlin.jvm.functions.Function3;

public final class GridCellSizeFunction extends BaseAction implements Function3 {
    public final int minLines;
    public final int maxLines;
    public final Listener3 textStyle;

    public GridCellSizeFunction(int minLines, int maxLines, Listener3 listener3) {
        super(3);
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textStyle = listener3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Style style = (Style) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.V(408240218);
        int i = this.minLines;
        int i2 = this.maxLines;
        Base.checkLineRange(i, i2);
        EmptyStyle emptyStyle = EmptyStyle.INSTANCE;
        // The range 1 to Integer.MAX_VALUE needs no constraint. The empty style is returned
        // without measuring, after the same composer.p(false) call the normal path makes.
        if (i == 1 && i2 == Integer.MAX_VALUE) {
            composer.p(false);
            return emptyStyle;
        }
        Handler22 handler22 = (Handler22) composer.k(LocalValues.handler);
        Timer2 timer2 = (Timer2) composer.k(LocalValues.timer);
        DelayUnit delayUnit = (DelayUnit) composer.k(LocalValues.delayUnit);
        Listener3 listener3 = this.textStyle;
        // The non-short-circuit | evaluates every composer.f call, even when an earlier one
        // returned true.
        boolean styleChanged = composer.f(listener3) | composer.f(delayUnit);
        Object resolvedSlot = composer.K();
        Object empty = SlotMarkers.EMPTY;
        // The style is resolved again when an input changed or when the slot still holds the empty
        // marker, as on first composition. It is then stored back into the slot.
        if (styleChanged || resolvedSlot == empty) {
            resolvedSlot = CommonUtils.resolve(listener3, delayUnit);
            composer.f0(resolvedSlot);
        }
        Listener3 listener32 = (Listener3) resolvedSlot;
        boolean fontChanged = composer.f(timer2) | composer.f(listener32);
        Object fontSlot = composer.K();
        if (fontChanged || fontSlot == empty) {
            SpanParams value = listener32.params;
            FontFamilyKey family = value.family;
            WeightValue weight = value.weight;
            // Missing font attributes fall back to defaults: weight to WeightValue.DEFAULT, the
            // style value to 0 and the synthesis value to 1.
            if (weight == null) {
                weight = WeightValue.DEFAULT;
            }
            int i3 = 0;
            StyleValue styleValue = value.style;
            if (styleValue != null) {
                i3 = styleValue.value;
            }
            int i4 = 1;
            SynthesisValue synthesis = value.synthesis;
            if (synthesis != null) {
                i4 = synthesis.value;
            }
            fontSlot = ((Timer2Impl) timer2).resolve(family, weight, i3, i4);
            composer.f0(fontSlot);
        }
        ValueState fontState = (ValueState) fontSlot;
        // The current font value is one of the keys of both measurements, so a new font value
        // makes f4 or f6 true and the measurement is redone.
        Object value2 = fontState.getValue();
        boolean f3 = composer.f(handler22) | composer.f(timer2) | composer.f(listener3) | composer.f(delayUnit);
        boolean f4 = composer.f(value2);
        Object oneLineSlot = composer.K();
        if ((f3 | f4) || oneLineSlot == empty) {
            // Only the low 32 bits of the packed measurement are kept.
            oneLineSlot = Integer.valueOf((int) (TextMeasure.measure(listener32, handler22, timer2, TextMeasure.sampleText, 1) & 4294967295L));
            composer.f0(oneLineSlot);
        }
        int intValue = ((Number) oneLineSlot).intValue();
        Object value3 = fontState.getValue();
        boolean f5 = composer.f(handler22) | composer.f(timer2) | composer.f(listener3) | composer.f(delayUnit);
        boolean f6 = composer.f(value3);
        Object twoLineSlot = composer.K();
        if ((f5 | f6) || twoLineSlot == empty) {
            // The two-line sample is the sample text joined to itself with a newline, so
            // subtracting the one-line height leaves the height of one line.
            twoLineSlot = Integer.valueOf((int) (TextMeasure.measure(listener32, handler22, timer2, TextMeasure.sampleText + "\n" + TextMeasure.sampleText, 2) & 4294967295L));
            composer.f0(twoLineSlot);
        }
        // Height added by each further line.
        int intValue2 = ((Number) twoLineSlot).intValue() - intValue;
        Integer num = null;
        // Worked example: with a one-line height of 20 and 18 per extra line, minLines 3 gives
        // 2*18+20 = 56 pixels. A minLines of 1 sets no minimum, and a maxLines of MAX_VALUE sets
        // no maximum.
        Integer valueOf = i == 1 ? null : Integer.valueOf((i - 1) * intValue2 + intValue);
        if (i2 != Integer.MAX_VALUE) {
            num = Integer.valueOf((i2 - 1) * intValue2 + intValue);
        }
        // An absent limit is passed as Float.NaN. A present one is converted from pixels to dp by
        // the density handler.
        Style sized = androidx.compose.foundation.layout.c.e(emptyStyle, valueOf != null ? handler22.intToDp(valueOf.intValue()) : Float.NaN, num != null ? handler22.intToDp(num.intValue()) : Float.NaN);
        composer.p(false);
        return sized;
    }
}
