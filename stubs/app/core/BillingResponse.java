// Stands in for Play Billing's BillingResult as the copies read it (its code and message as fields); result is the
// served BillingResult it carries.
package app.core;

import com.android.billingclient.api.BillingResult;

public final class BillingResponse {
    public final BillingResult result;
    public final int responseCode;
    public final String debugMessage;

    public BillingResponse(BillingResult result) {
        this.result = result;
        this.responseCode = result.getResponseCode();
        this.debugMessage = result.getDebugMessage();
    }

    public static BillingResponseBuilder newBuilder() {
        return new BillingResponseBuilder();
    }
}
