// Stands in for firebase-inappmessaging's Logging (not served) under a shrunk name: the metrics path logs each
// attempt to record a click or dismissal.
package app.core;

import android.util.Log;

public final class Lazies {
    private Lazies() {
    }

    public static void logAttempt() {
        Log.d("FIAM.Headless", "Attempting to record: message click to metrics logger");
    }
}
