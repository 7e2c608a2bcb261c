/*
 * Keeps the seven arguments of one StyledLabel call so the composer can run that call again when
 * its scope is invalidated. invoke ignores the integer it is handed and passes the saved changed
 * flags, with the lowest bit set, through updateChangedFlags; Compose reads that bit as a forced
 * recomposition, so the label is not skipped.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes PremiumScreens.StyledLabel with the arguments of its last composition. */
public final class StyledLabelRestart implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final Modifier style;
    private final long maxFontSize;
    private final long minFontSize;
    private final Listener3 textStyle;
    private final int maxLines;
    /**
     * The changed flags of the call whose arguments were saved.
     */
    private final int changed;

    public StyledLabelRestart(String text, Modifier style, long maxFontSize, long minFontSize, Listener3 textStyle, int maxLines, int changed) {
        this.text = text;
        this.style = style;
        this.maxFontSize = maxFontSize;
        this.minFontSize = minFontSize;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PremiumScreens.StyledLabel(text, style, maxFontSize, minFontSize, textStyle, maxLines, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
