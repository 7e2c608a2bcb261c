/*
 * Schedules a Handler22 to run after a delay in the given DelayUnit.
 */
package app.core;

public interface Scheduler2 {
    ScheduledTask schedule(long delay, DelayUnit unit, Handler22 handler);
}
