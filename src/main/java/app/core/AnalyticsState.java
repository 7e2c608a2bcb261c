package app.core;

/**
 * Counters kept for analytics during one run of the app.
 */
public final class AnalyticsState {
    /** Tasks completed from the focus timer since the app started. */
    public static int completedCount;

    private AnalyticsState() {
    }
}
