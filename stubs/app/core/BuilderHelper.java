// Kotlin's string-template builder under a shrunk name: a StringBuilder holding the two parts, to append more to.
package app.core;

public final class BuilderHelper {
    private BuilderHelper() {
    }

    public static StringBuilder startBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
