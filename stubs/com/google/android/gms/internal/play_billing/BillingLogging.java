// Play Billing's internal logging helper (shrunk in the served jar) under the name MultiHandler calls: a warning with
// its tag.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class BillingLogging {
    private BillingLogging() {
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
