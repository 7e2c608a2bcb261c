// The app's event log under the shrunk name the theme gallery's click uses (Intrinsics.logEvent): hands on to
// Tracker.logEvent.
package app.core;

import java.util.Map;

public final class Intrinsics {
    private Intrinsics() {}

    /** Logs the event [name] with [params] (Tracker). */
    public static void logEvent(Map params, String name) {
        Tracker.logEvent(params, name);
    }
}
