// Stands in for kotlinx.coroutines.sync's SemaphoreKt constants (segment size, the CANCELLED cell marker) under a shrunk name.
package app.core;

public final class SemaphoreConstants {
    private SemaphoreConstants() {
    }

    /** Cells per segment. */
    public static final int SEGMENT_SIZE = 16;
    /** The marker of a cell whose waiter was cancelled (a Symbol, printed as <CANCELLED>). */
    public static final EqualityMatcher CANCELLED = new EqualityMatcher("CANCELLED", 5);
}
