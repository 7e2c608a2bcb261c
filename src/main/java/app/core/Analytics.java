package app.core;

import android.os.Bundle;

/** Analytics events (nothing is sent before TodoApp has set up analytics). */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(Bundle params, String name) {
        if (AppGlobals.analytics != null) {
            AppGlobals.analytics.logEvent(name, params);
        }
    }

    /** The event without parameters. */
    public static void logEvent(String name) {
        logEvent(null, name);
    }
}
