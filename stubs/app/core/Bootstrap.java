// Stands in for the library's bootstrap that StaticInitHolder loads first; here there is nothing more to load.
package app.core;

public final class Bootstrap {
    private Bootstrap() {
    }

    public static void ensureLoaded() {
    }
}
