/*
 * Resolves a label from the composer, throws when Q21.t0 accepts it, and hands label, enabled
 * flag, colors and content to JA.b.
 */
package app.core;

import app.core.JA;
import app.core.Q21;
import app.core.xA;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class LabeledContent extends Lambda implements Function3 {
    public final Lambda content;

    public final boolean enabled;

    public final LabelBuilder label;

    public LabeledContent(final LabelBuilder label, final boolean enabled,
            final Function0 content) {
        super(3);
        this.label = label;
        this.enabled = enabled;
        this.content = (Lambda) content;
    }


    @Override
    public final Object invoke(final Object colorsValue, final Object composerValue,
            final Object changedValue) {
        final xA colors = (xA) colorsValue;
        final Composer composer = (Composer) composerValue;
        int it = ((Number) changedValue).intValue();
        // With neither bit 1 nor bit 2 set, one is filled from composer.f(colors): 4 when true, 2
        // when false.
        if ((it & 6) == 0) {
            it = it | (composer.f(colors) ? 4 : 2);
        }

        // Example: changed 16 and composer.f false gives 18, and 18 & 19 == 18, so composer.B()
        // decides the branch.
        if ((it & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            final String labelText = (String) this.label.invoke(composer, 0);
            if (Q21.t0(labelText)) {
                throw new IllegalStateException("Label must not be blank");
            }

            final boolean contentEnabled = this.enabled;

            // it << 6 & 896 moves bits 1 to 3 up to bits 7 to 9: it = 18 gives 128, it = 4 gives
            // 256.
            JA.b(labelText, contentEnabled, colors, (Function0) this.content, composer,
                    it << 6 & 896);
        }

        return Unit.INSTANCE;
    }
}
