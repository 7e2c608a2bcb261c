// Stands in for a shrunk helper name the code uses for the app's "pplanner" preferences.
package app.core;

public final class HashUtil {
    private HashUtil() {
    }

    public static String getString(String key, String defaultValue) {
        return AppContext.get().getSharedPreferences("pplanner", 0).getString(key, defaultValue);
    }
}
