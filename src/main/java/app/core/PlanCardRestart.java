/*
 * Holds the arguments and change flags of one PremiumScreens.PlanCard call so that Compose can
 * rerun that call with the same values when its restart scope is invalidated. Each invocation
 * passes the stored fields straight through with the composer it is given.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes PremiumScreens.PlanCard with the arguments of its last composition. */
public final class PlanCardRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier style;
    private final String specialOffer;
    private final String title;
    private final String price;
    private final String priceDetail;
    private final boolean bestValue;
    private final PurchaseStatus purchaseStatus;
    private final Function1 onClick;
    /**
     * The change flags of the composition that created this restart, which each rerun builds on.
     */
    private final int changed;

    public PlanCardRestart(Modifier style, String specialOffer, String title, String price, String priceDetail, boolean bestValue, PurchaseStatus purchaseStatus, Function1 onClick, int changed) {
        this.style = style;
        this.specialOffer = specialOffer;
        this.title = title;
        this.price = price;
        this.priceDetail = priceDetail;
        this.bestValue = bestValue;
        this.purchaseStatus = purchaseStatus;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting the low bit marks the call as a forced rerun, and updateChangedFlags prepares
        // the stored flags for a restart; the second argument is not read.
        PremiumScreens.PlanCard(style, specialOffer, title, price, priceDetail, bestValue, purchaseStatus, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
