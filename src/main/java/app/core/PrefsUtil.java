package app.core;

/** Booleans from the named preferences of the running application. */
public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static boolean getBoolean(String name, int mode, String key, boolean defaultValue) {
        return AppContext.get().getSharedPreferences(name, mode).getBoolean(key, defaultValue);
    }
}
