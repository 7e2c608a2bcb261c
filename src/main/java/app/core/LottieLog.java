/*
 * Logs warnings under the LOTTIE tag, skipping any message text already recorded in the shared
 * OnceLogger set, so a repeated warning appears once.
 */
package app.core;

import android.util.Log;

import java.util.HashSet;

public abstract class LottieLog {
    public static final OnceLogger onceLogger = new OnceLogger();

    public static void initialize() {
        if (onceLogger.getClass() == null) throw null;
    }

    public static void warnOnce(String str) {
        if (onceLogger.getClass() == null) throw null;
        HashSet hashSet = OnceLogger.loggedMessages;
        if (!hashSet.contains(str)) {
            Log.w("LOTTIE", str, null);
            hashSet.add(str);
        }
    }

    public static void warnOnce(String str, Throwable th) {
        if (onceLogger.getClass() == null) throw null;
        HashSet hashSet = OnceLogger.loggedMessages;
        // Only the message text is checked, so the same text with a different throwable is still
        // skipped.
        if (!hashSet.contains(str)) {
            Log.w("LOTTIE", str, th);
            hashSet.add(str);
        }
    }
}
