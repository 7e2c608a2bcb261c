/*
 * Immutable value that holds start and end longs and an active flag, all set at construction.
 */
package app.core;

public final class TimeRange {
    public final boolean active;
    public final long end;
    public final long start;

    public TimeRange(long start, long end, boolean active) {
        this.start = start;
        this.end = end;
        this.active = active;
    }
}
