package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The answer to the subscription purchases query that follows the in-app one (BillingManager's purchase refresh, as
 * queryPurchases in BillingPurchases.kt does it): the manager gets the subscription result with both lists.
 */
public final class InAppPurchasesCallback implements Function2<BillingResponse, List, Unit> {
    public final BillingResponse inAppResult;
    public final BillingManager manager;
    public final List inAppList;

    public InAppPurchasesCallback(BillingResponse inAppResult, BillingManager manager, List inAppList) {
        this.inAppResult = inAppResult;
        this.manager = manager;
        this.inAppList = inAppList;
    }

    @Override
    public Unit invoke(BillingResponse subsResult, List subsList) {
        List all = new ArrayList(inAppList);
        all.addAll(subsList);
        manager.onPurchasesUpdated(subsResult.result, all);
        return Unit.INSTANCE;
    }
}
