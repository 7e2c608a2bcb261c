package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of PremiumScreens.StyledLabel: the text on one line in textStyle, at maxFontSize,
 * shrunk step by step towards minFontSize while it overflows.
 */
public final class StyledLabelContent implements Function3<BoxScope, Composer, Integer, Unit> {
    private final String text;
    private final Listener3 textStyle;
    private final long maxFontSize;
    private final long minFontSize;

    public StyledLabelContent(String text, Listener3 textStyle, long maxFontSize, long minFontSize) {
        this.text = text;
        this.textStyle = textStyle;
        this.maxFontSize = maxFontSize;
        this.minFontSize = minFontSize;
    }

    @Override
    public Unit invoke(BoxScope scope, Composer composer, Integer changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PremiumDialogBody.autoSizeText(text, textStyle.style, maxFontSize, minFontSize, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
