/*
 * Runnable that, when run, hands the sender, key and forced flag to the OC held in client.n.
 */
package app.core;

import android.util.Log;

import app.core.HC;
import app.core.JS;
import app.core.OC;

public final class CrashlyticsLogRunnable implements Runnable {
    public final JS client;
    public final boolean forced;
    public final HC sender;
    public final String key;

    public CrashlyticsLogRunnable(JS client, HC sender, String tag, boolean forced) {
        this.client = client;
        this.sender = sender;
        this.key = tag;
        this.forced = forced;
    }

    @Override
    public final void run() {
        JS client = this.client;
        // This call throws NullPointerException before any forwarding if client is null.
        client.getClass();
        // The result of isLoggable is discarded, so the forward happens at every log level.
        Log.isLoggable("FirebaseCrashlytics", 3);
        ((OC) client.n).d(this.sender, this.key, this.forced);
    }
}
