/*
 * The card's five arguments are kept so that invoke can replay the ReviewCard call with nothing
 * but a composer. The constructor takes them in a different order from ReviewCard itself.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes PremiumScreens.ReviewCard with the arguments of its last composition. */
public final class ReviewCardRestart implements Function2<Composer, Integer, Unit> {
    private final long backgroundColor;
    private final String comment;
    private final int avatarRes;
    private final int changed;
    private final String reviewer;

    public ReviewCardRestart(long backgroundColor, String comment, int avatarRes, int changed, String reviewer) {
        this.backgroundColor = backgroundColor;
        this.comment = comment;
        this.avatarRes = avatarRes;
        this.changed = changed;
        this.reviewer = reviewer;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 through changed | 1 forces the card to recompose. updateChangedFlags
        // adapts the remaining bits. The Integer argument is ignored.
        PremiumScreens.ReviewCard(comment, reviewer, avatarRes, backgroundColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
