// Stands in for Play Billing's client under its shrunk name (BillingClientImpl); hands every call on
// to a BillingClient 7.1.1, here the store stand-in StoreClient (no Play Store to bind to). The events it would log
// to Play are kept in logged.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.internal.play_billing.zzjx;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzke;
import com.google.android.gms.internal.play_billing.zzki;
import com.google.android.gms.internal.play_billing.zzkd;

import app.core.AcknowledgeParams;
import app.core.BillingResponse;
import app.core.PurchaseFlowParams;
import app.core.PurchaseQuery;

public class a {
    public final BillingClient client;
    /** Whether the client supports subscriptions. */
    public boolean j;
    /** The billing events logged, in order. */
    public final List<Object> logged = new ArrayList<>();

    public a(BillingClient client) {
        this.client = client;
        this.j = client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == 0;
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

    /** queryPurchasesAsync */
    public final void e(PurchaseQuery query, PurchasesResponseListener listener) {
        client.queryPurchasesAsync(query.params, listener);
    }

    /** Logs that operation op failed with result, for reason. */
    public final void w(int reason, int op, BillingResponse result) {
        zzjx event = zzjz.zzc();
        zzke details = zzki.zzc();
        details.zzn(result.responseCode);
        details.zzm(result.debugMessage);
        details.zzo(reason);
        event.zza(details);
        event.zzn(op);
        m((zzjz) event.zzf());
    }

    /** Logs a failure event. */
    public final void m(zzjz event) {
        logged.add(event);
    }

    /** Logs a success event. */
    public final void n(zzkd event) {
        logged.add(event);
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
