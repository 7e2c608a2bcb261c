/*
 * Schedules a DragInfo task and returns its ScheduledFuture.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;

public interface DelayedScheduler {
    ScheduledFuture schedule(DragInfo task);
}
