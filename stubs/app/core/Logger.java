// Stands in for WorkManager's Logger under another name: tag(tag) is tagWithPrefix(tag).
package app.core;

public final class Logger {
    private Logger() {
    }

    public static String tag(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
