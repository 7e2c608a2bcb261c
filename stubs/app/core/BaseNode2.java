// Stands in for Kotlin's IntProgression (kotlin.ranges) as RangeSearchFunction reads it: first, last and step of
// the range start..end stepping by step, last being the last value the progression reaches.
package app.core;

public final class BaseNode2 {
    public final int first;
    public final int last;
    public final int step;

    public BaseNode2(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }
}
