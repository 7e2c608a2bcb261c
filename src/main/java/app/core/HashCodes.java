package app.core;

import java.util.Objects;

/** Hash steps of the data classes, string joins, and boolean preferences by file name. */
public final class HashCodes {
    private HashCodes() {
    }

    /** (hash + value's hash) * factor. */
    public static int combine(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int accumulate(int hash, int factor, Object value) {
        return combine(hash, factor, value);
    }

    public static int mixString(int hash, int factor, String value) {
        return combine(hash, factor, value);
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** prefix followed by the value. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String join(Object value, String prefix) {
        return prefix + value;
    }

    public static String j(Object value, String prefix) {
        return prefix + value;
    }

    public static String messageFor(Object value, String prefix) {
        return prefix + value;
    }

    /** A boolean from the named preferences of the running application. */
    public static boolean getBoolean(String name, int mode, String key, boolean defaultValue) {
        return AppContext.get().getSharedPreferences(name, mode).getBoolean(key, defaultValue);
    }

    public static boolean getBooleanPref(String name, int mode, String key, boolean defaultValue) {
        return getBoolean(name, mode, key, defaultValue);
    }

    public static boolean readBoolean(String name, int mode, String key, boolean defaultValue) {
        return getBoolean(name, mode, key, defaultValue);
    }
}
