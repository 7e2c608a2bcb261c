// Stands in for Play Billing's BillingResult.Builder as the copies fill it (the code as a field).
package app.core;

import com.android.billingclient.api.BillingResult;

public final class BillingResponseBuilder {
    public int responseCode;
    public String debugMessage = "";

    public BillingResponse build() {
        return new BillingResponse(BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build());
    }
}
