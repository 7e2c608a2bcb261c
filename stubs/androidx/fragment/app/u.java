// Stands in for the shrunk build's fragment class "u" (FragmentManager): G(level) = isLoggingEnabled(level).
package androidx.fragment.app;

public final class u {
    private u() {
    }

    public static boolean G(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
