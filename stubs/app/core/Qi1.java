// androidx.core's ViewCompat.getZ under a shrunk name.
package app.core;

public final class Qi1 {
    private Qi1() {
    }

    public static float m(android.view.View view) {
        return androidx.core.view.ViewCompat.getZ(view);
    }
}
