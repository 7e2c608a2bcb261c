// Stands in for OkHttp 4's internal Platform (okhttp3.internal.platform.Platform) under a shrunk name: log hands on
// to the served Platform.get().log.
package app.core;

public final class LogPlatform {
    public static final LogPlatform INSTANCE = new LogPlatform();

    private LogPlatform() {
    }

    /** Logs message at level (Platform.INFO is 4, WARN 5) with its cause. */
    public static void log(int level, String message, Throwable cause) {
        okhttp3.internal.platform.Platform.get().log(message, level, cause);
    }
}
