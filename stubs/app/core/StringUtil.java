// A small string helper of the library copies (GrowableArrayList's index messages): label, then value, then suffix.
package app.core;

public final class StringUtil {
    private StringUtil() {
    }

    public static StringBuilder labeledValue(int value, String label, String suffix) {
        return new StringBuilder(label).append(value).append(suffix);
    }
}
