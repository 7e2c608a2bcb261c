/*
 * Wraps one long and returns it unchanged from getValue, as a DurationSource.
 */
package app.core;

public final class TimeValue implements DurationSource {
    public final long value;

    @Override
    public final long getValue() {
        return value;
    }

    public TimeValue(long value) {
        this.value = value;
    }
}
