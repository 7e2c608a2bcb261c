// Stands in for the library's argument check as BaseContextual calls it: a null argument is refused by name.
package app.core;

public final class Require {
    private Require() {
    }

    public static <T> T notNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
