package app.core;

/**
 * Runs a continuation, or posts a runnable, after a delay.
 */
public interface Scheduler3 {
    void scheduleOn(long delayTime, PendingContinuation continuation);
    ScheduledTask postDelayed(long delayMillis, Runnable action, Context2 context);
}
