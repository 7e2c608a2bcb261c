/*
 * Immutable holder for a single long value, millis, fixed at construction.
 */
package app.core;

public final class ElapsedMillis {
    public final long millis;

    public ElapsedMillis(long millis) {
        this.millis = millis;
    }
}
