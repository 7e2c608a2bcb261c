package app.core;

import android.util.Log;

/** The app's debug log. */
public final class AppLog {
    /** The java.util.logging logger of the network stack's platform messages. */
    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient");

    private AppLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
