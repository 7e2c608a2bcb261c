package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of PremiumScreens.SpacingProvider: the premium features as FeatureRows in a column
 * whose measured width (through CoordinateSizeListener, with the screen density) goes into
 * paddingState, which SpacingProvider provides as LocalPaddingDp.
 */
public final class SpacingContent implements Function2<Composer, Integer, Unit> {
    private final float density;
    private final MutableState paddingState;

    public SpacingContent(float density, MutableState paddingState) {
        this.density = density;
        this.paddingState = paddingState;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PremiumDialogBody.featureList(new unnamed.CoordinateSizeListener(density, paddingState, 0), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
