package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Objects set up once by TodoApp.onCreate. */
public final class AppGlobals {
    /** Set in TodoApp.onCreate; null before. */
    public static FirebaseAnalytics analytics;

    private AppGlobals() {
    }
}
