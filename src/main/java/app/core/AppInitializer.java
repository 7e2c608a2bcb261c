package app.core;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/** Sets up the Firebase app that analytics, crash reporting and messaging use. */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init(Application app) {
        // Returns null and logs when the manifest carries no Firebase options; the services
        // that need it then report themselves unavailable.
        FirebaseApp.initializeApp(app);
    }
}
