// Stands in for Play Billing's table of client-side results (zzcj) under a shrunk name: the codes and messages the
// served BillingClient answers with.
package app.core;

import com.android.billingclient.api.BillingClient;

public final class BillingResponses {
    public static final BillingResponse NOT_READY =
            of(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResponse OK = of(BillingClient.BillingResponseCode.OK, "");
    public static final BillingResponse SUBSCRIPTIONS_SUPPORTED = OK;
    public static final BillingResponse SUBSCRIPTIONS_UNSUPPORTED =
            of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.");

    private BillingResponses() {
    }

    private static BillingResponse of(int code, String message) {
        BillingResponseBuilder builder = new BillingResponseBuilder();
        builder.responseCode = code;
        builder.debugMessage = message;
        return builder.build();
    }
}
