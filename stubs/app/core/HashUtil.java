// Kotlin's generated hashCode steps for data classes with long (packed value class) fields, under a
// shrunk name: each step adds a field's hash and multiplies by the prime; n is the toString step.
// Also: Stands in for OkHttp's certificate pinner failure: the error a pinned host's check throws.
// Also: Stands in for Kotlin's lowered string-building helpers under another name: the pieces a compiled string
// template is built from.
// Also: Stands in for the Kotlin data-class hashCode step of a Long field under a shrunk name.
// Also: Stands in for a shrunk helper name the code uses for the app's "pplanner" preferences.
// Also: the failure of Gson's Excluder copy (ClassExclusionFactory) for a registered exclusion strategy.
package app.core;

import java.util.Iterator;

public final class HashUtil {
    private HashUtil() {
    }

    /** (hash + value.hashCode()) * prime. */
    public static int combine(int hash, int prime, long value) {
        return (hash + Long.hashCode(value)) * prime;
    }

    /** (hash + value.hashCode()) * prime, for an object field. */
    public static int combine(int hash, int prime, Object value) {
        return (hash + value.hashCode()) * prime;
    }

    public static int mix(int hash, int prime, long value) {
        return combine(hash, prime, value);
    }

    public static int d(int hash, int prime, long value) {
        return combine(hash, prime, value);
    }

    /** Appends the packed color's text and the next label. */
    public static void n(long color, String next, StringBuilder builder) {
        builder.append(ColorValue.i(color));
        builder.append(next);
    }

    /** The failure naming the pins that no certificate of the chain matched. */
    public static RuntimeException buildPinFailure(Iterator pins) {
        StringBuilder message = new StringBuilder("Certificate pinning failure!\n  Pinned certificates:");
        while (pins.hasNext()) {
            message.append("\n    ").append(pins.next());
        }
        return new IllegalStateException(message.toString());
    }

    /** StringBuilder(prefix).append(value).append(suffix). */
    public static StringBuilder buildString(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** builder.append(text).append(last).toString(). */
    public static String finish(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }

    /** The same as finish: builder with text and last appended, as a string (ChannelFlow.toString). */
    public static String concat(StringBuilder builder, String text, char last) {
        return finish(builder, text, last);
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** A string of the app's settings (PreferenceStore, where the language picker keeps pref_locale). */
    public static String getPreference(String key, String defaultValue) {
        return PreferenceStore.getString(AppContext.get(), key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return AppContext.get().getSharedPreferences("pplanner", 0).getString(key, defaultValue);
    }

    /** The error Gson's Excluder copy throws when an exclusion strategy is registered (it handles none): names it. */
    public static RuntimeException unexpectedElement(Iterator strategies) {
        return new IllegalStateException("Unexpected exclusion strategy: " + strategies.next());
    }
}
