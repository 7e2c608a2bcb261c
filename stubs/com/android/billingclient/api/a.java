// Stands in for Play Billing's client under its shrunk name (BillingClientImpl); hands every call on
// to a BillingClient 7.1.1, here the store stand-in StoreClient (no Play Store to bind to).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import app.core.AcknowledgeParams;
import app.core.PurchaseFlowParams;

public class a {
    public final BillingClient client;

    public a(BillingClient client) {
        this.client = client;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public a build() {
            return new a(new StoreClient(listener));
        }
    }

    /** acknowledgePurchase */
    public final void a(AcknowledgeParams params, AcknowledgePurchaseResponseListener listener) {
        client.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(params.purchaseToken).build(), listener);
    }

    /** isReady */
    public final boolean b() {
        return client.isReady();
    }

    /** launchBillingFlow */
    public final BillingResult f(Activity activity, PurchaseFlowParams params) {
        return client.launchBillingFlow(activity, params.toBillingFlowParams());
    }

    /** startConnection */
    public final void g(BillingClientStateListener listener) {
        client.startConnection(listener);
    }

    public final boolean isReady() {
        return client.isReady();
    }
}
