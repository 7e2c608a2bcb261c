// Shrunk name of the StringBuilder start Room's generated DAO code uses for SQL built at run time.
package app.core;

public final class ColorMath {
    private ColorMath() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
