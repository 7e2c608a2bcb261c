// Stands in for WorkManager's Logger under a shrunk name: j(tag) is tagWithPrefix(tag).
package app.core;

public final class Wl0 {
    private Wl0() {
    }

    public static String j(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
