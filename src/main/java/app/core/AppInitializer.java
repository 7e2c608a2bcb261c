package app.core;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/** Sets up the Firebase app that analytics, crash reporting and messaging use. */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init(Application app) {
        // The options come from the string resources (google_app_id and the rest, stand-in
        // values here); without them this returns null and the Firebase services stay off.
        FirebaseApp.initializeApp(app);
    }
}
