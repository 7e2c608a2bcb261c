// Stands in for the Play Store's billing service behind Play Billing's BillingClient: it connects at once, serves
// the product details of its catalogue (the app's subscription with its weekly plan, which starts with a 3-day free
// trial, monthly and yearly base plans, and the one-time lifetime product), owns no purchases, and answers launchBillingFlow as the store does for a user who
// doesn't pay (the flow opens, the user cancels, no purchase). Only a test's own call hands in a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StoreClient extends BillingClient {
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean connected;
    /** The offer tokens of the billing flows opened, in order. */
    public final List<String> launched = new ArrayList<>();

    public StoreClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static JSONObject phase(String price, long micros, String period, int recurrence) throws JSONException {
        return new JSONObject().put("formattedPrice", price).put("priceAmountMicros", micros)
                .put("priceCurrencyCode", "USD").put("billingPeriod", period).put("recurrenceMode", recurrence);
    }

    private static JSONObject basePlan(String id, JSONObject... phases) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject p : phases) {
            list.put(p);
        }
        return new JSONObject().put("basePlanId", id).put("offerIdToken", "offer-" + id)
                .put("pricingPhases", list).put("offerTags", new JSONArray());
    }

    /** The catalogue's details of a product, or null when the store doesn't sell it. */
    private ProductDetails details(String productId, String type) throws JSONException {
        JSONObject json = new JSONObject().put("productId", productId).put("type", type)
                .put("title", "Premium").put("name", "Premium").put("description", "Premium");
        if ("subs".equals(type) && "premium_plan".equals(productId)) {
            json.put("subscriptionOfferDetails", new JSONArray()
                    .put(basePlan("premium-1-week", phase("Free", 0L, "P3D", 2), phase("$1.99", 1_990_000L, "P1W", 1)))
                    .put(basePlan("premium-1-month", phase("$4.99", 4_990_000L, "P1M", 1)))
                    .put(basePlan("premium-1-year", phase("$29.99", 29_990_000L, "P1Y", 1))));
        } else if ("inapp".equals(type) && "lifetime_vip".equals(productId)) {
            json.put("oneTimePurchaseOfferDetails", new JSONObject().put("formattedPrice", "$59.99")
                    .put("priceAmountMicros", 59_990_000L).put("priceCurrencyCode", "USD")
                    .put("offerIdToken", "offer-lifetime_vip"));
        } else {
            return null;
        }
        return new ProductDetails(json.toString());
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        // Marks the client connected and reports OK on the main thread without binding to any
        // store service, unlike Play Billing, whose connection is set up asynchronously and can
        // fail or drop.
        connected = true;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    @Override
    public int getConnectionState() {
        return connected ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
    }

    @Override
    public void endConnection() {
        connected = false;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        try {
            for (Object o : params.zza()) {
                QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) o;
                ProductDetails details = details(product.zza(), product.zzb());
                if (details != null) {
                    found.add(details);
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), found);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        // Every purchase query answers OK with an empty list, where Play Billing returns the
        // purchases the user owns.
        responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), Collections.emptyList());
    }

    @Override
    public void queryPurchasesAsync(String type, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), Collections.emptyList());
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        for (Object o : params.zzh()) {
            launched.add(((BillingFlowParams.ProductDetailsParams) o).zzb());
        }
        // The user leaves the store's purchase sheet without paying.
        main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        // Answers OK for any purchase token without sending it to a store, unlike Play Billing,
        // which acknowledges with Google Play.
        responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener responseListener) {
        // Returns OK but never calls responseListener, unlike Play Billing, which reports the
        // in-app message outcome to it.
        return result(BillingResponseCode.OK);
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        // Every feature, subscriptions included, gets FEATURE_NOT_SUPPORTED here, whereas Play
        // Billing answers OK for what the installed store supports.
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        // Always ITEM_NOT_OWNED, whatever token is passed, since this stub owns no purchases.
        responseListener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken());
    }

    @Override
    public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public BillingResult showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) {
        l.onAlternativeBillingOnlyTokenResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) {
        l.onExternalOfferReportingDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener l) {
        l.onBillingConfigResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) {
        l.onAlternativeBillingOnlyAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED));
    }

    @Override
    public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) {
        l.onExternalOfferAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED));
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
        l.onPurchaseHistoryResponse(result(BillingResponseCode.OK), Collections.emptyList());
    }

    @Override
    public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) {
        l.onPurchaseHistoryResponse(result(BillingResponseCode.OK), Collections.emptyList());
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        l.onSkuDetailsResponse(result(BillingResponseCode.OK), Collections.emptyList());
    }
}
