/*
 * Builds the paywall's horizontal row of plan cards inside a BoxWithConstraints. Plan ids come
 * from the paywall config in its order, and the billing repository's purchases flow supplies the
 * matching offers. Each offer becomes one card of width cardWidth, rendered by LazyItemContent,
 * which is also handed the scope, activity, source and selection state for the purchase and
 * selection clicks. A LazyRow with fixed gaps lays the cards out.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The plan cards of PaywallScreen, the content of its BoxWithConstraints: a row of one
 * LazyItemContent card per plan of the paywall config that the store has an offer for, each card
 * a third of the width (less the gaps) when there are three or more.
 */
public final class PlanRowContent implements Function3<Object, Object, Object, Object> {
    public final SnackbarHostState hostState;
    public final PayWallConfig config;
    public final CoroutineScope scope;
    public final Activity activity;
    public final String source;
    public final MutableState selectedState;
    public final Function1 setSelected;

    public PlanRowContent(SnackbarHostState hostState, PayWallConfig config, CoroutineScope scope, Activity activity, String source, MutableState selectedState, Function1 setSelected) {
        this.hostState = hostState;
        this.config = config;
        this.scope = scope;
        this.activity = activity;
        this.source = source;
        this.selectedState = selectedState;
        this.setSelected = setSelected;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller has not said whether the scope changed, the composer is asked: 4 means
        // it differs, 2 means it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // This holds only when the force bit is clear and the scope is marked the same, so an
        // unchanged row is skipped whenever the composer allows skipping.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        BillingRepository repository = BillingRepository.getInstance((Context) composer.consume(M6.b));
        State offers = NJ0.t((StateFlow) repository.purchasesFlow, composer);
        List items = new ArrayList();
        for (Object planId : config.plans) {
            // A plan with no entry in the offers map, or whose entry is not a PurchaseStatus, gets
            // no card; the other plans keep the config's order.
            Object offer = ((Map) offers.getValue()).get(planId);
            if (offer instanceof PurchaseStatus) {
                items.add(offer);
            }
        }
        float gap = 8;
        // The count is clamped to 1..3. With no offers perRow is 1, which keeps the division below
        // away from zero. With five offers it stays 3, so cards remain a third wide and the row
        // scrolls.
        int perRow = Math.max(1, Math.min(3, items.size()));
        // Gaps fall only between cards. For example, 360 dp of width with three plans gives (360 -
        // 2 * 8) / 3 ≈ 114.7 dp per card.
        float cardWidth = (PaywallBridges.maxWidthDp(boxScope) - gap * (perRow - 1)) / perRow;
        LazyItemContent itemContent = new LazyItemContent(items, cardWidth, config, scope, activity, source, selectedState, setSelected);
        int count = items.size();
        Function1 content = (Object listScope) -> {
            ((LazyListScope) listScope).items(count, null, (Function1) (Object index) -> null, itemContent);
            return Unit.INSTANCE;
        };
        LazyDslKt.LazyRow(Modifier.Companion, null, null, false, PaywallBridges.spacedBy(gap), null, null, false, content, composer, 0, 238);
        return Unit.INSTANCE;
    }
}
