/*
 * Renders one paywall plan card per index of a lazy list, as the item content Compose invokes with
 * the item scope, index, composer and change flags. It reads the PurchaseStatus at that index and
 * looks up its recommendation, recurring label and trailing text in the PayWallConfig maps keyed
 * by product id. It marks the card selected by comparing the item with the shared MutableState.
 * The click handler is a PlanSelectAction kept in the composer's remembered slot, rebuilt only
 * when the scope, activity or date key changes.
 */
package app.core;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import clear.todo.list.calendar.task.board.R;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class LazyItemContent implements Function4 {
    public final Activity activity;
    public final CoroutineScope callbacks;
    public final PayWallConfig dataSource;
    public final String dateKey;
    public final Object items;
    public final Function1 onSelect;
    public final float padding;
    public final MutableState selected;

    public LazyItemContent(List items, float padding, PayWallConfig dataSource, CoroutineScope callbacks, Activity activity, String dateKey, MutableState selected, Function1 onSelect) {
        this.items = items;
        this.padding = padding;
        this.dataSource = dataSource;
        this.callbacks = callbacks;
        this.activity = activity;
        this.dateKey = dateKey;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) flagsArg).intValue();
        // If the caller's flags leave bits 0x30 unset, the composer is asked whether the index
        // changed: 32 when it did, 16 when it did not.
        if ((dirty & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // skip when nothing this item depends on has changed
        if ((dirty & 0x91) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PurchaseStatus item = (PurchaseStatus) ((List) this.items).get(index);
            String title = item.getTitle();
            boolean isOffer = item instanceof SubscriptionOfferEntry;
            if (isOffer) {
                ((SubscriptionOfferEntry) item).getOfferDetails();
            }
            Modifier style = androidx.compose.foundation.layout.c.n(Modifier.Companion, this.padding);
            PayWallConfig config = this.dataSource;
            Map recommendations = config.planRecommendation;
            String productId = item.productId;
            // May be null when the product has no recommendation; it is passed to PlanCard as is.
            String recommendation = (String) recommendations.get(productId);
            Object recurring = config.recurringLabels.get(productId);
            // Every listed product must have a recurring label; this is checked before the cast.
            Checks.checkNotNull(recurring);
            String durationLabel = (String) recurring;
            composer.startReplaceGroup(-1221606306);
            String trailingItem;
            // Offers build their trailing text from the week string resource; other items need an
            // entry in durationLabels instead.
            if (isOffer) {
                trailingItem = ((SubscriptionOfferEntry) item).withPeriod(O10.P(R.string.week, composer));
            } else {
                Object price = config.durationLabels.get(productId);
                Checks.checkNotNull(price);
                trailingItem = (String) price;
            }
            composer.endReplaceGroup();
            AdBridge bridge = PremiumScreens.LocalPaddingDp;
            // The card is selected when the state's current value equals this item under
            // Checks.areEqual.
            boolean isSelected = Checks.areEqual((PurchaseStatus) this.selected.getValue(), item);
            composer.startReplaceGroup(-1224400529);
            CoroutineScope scope = this.callbacks;
            boolean changed = composer.changedInstance(scope);
            Activity act = this.activity;
            changed = changed | composer.changedInstance(act);
            String key = this.dateKey;
            changed = changed | composer.changed(key);
            Object remembered = composer.rememberedValue();
            // A new action is created and stored when any of the three inputs changed or the slot
            // still holds Ww.a; otherwise the remembered one is reused across recompositions.
            if (changed || remembered == Ww.a) {
                remembered = new PlanSelectAction(onSelect, scope, act, key, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 callback = (Function1) remembered;
            composer.endReplaceGroup();
            PremiumScreens.PlanCard(style, recommendation, durationLabel, title, trailingItem, isSelected, item, callback, composer, 390);
        }
        return UnitValue.INSTANCE;
    }
}
