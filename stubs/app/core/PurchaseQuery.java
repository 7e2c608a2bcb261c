// Stands in for Play Billing's QueryPurchasesParams under a shrunk name; params is the served one it builds.
package app.core;

import com.android.billingclient.api.QueryPurchasesParams;

public final class PurchaseQuery {
    public final QueryPurchasesParams params;

    public PurchaseQuery(QueryParams builder) {
        this.params = QueryPurchasesParams.newBuilder().setProductType(builder.productType).build();
    }
}
