package app.core;

/** The app's preferences read without a context (the running application's). */
public final class AppPreferences {
    private AppPreferences() {
    }

    public static String getString(String key, String defaultValue) {
        return PreferenceStore.getString(AppContext.get(), key, defaultValue);
    }
}
