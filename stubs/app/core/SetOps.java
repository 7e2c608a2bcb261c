// Stands in for Kotlin's SetsKt (plus of a set and an iterable) under a shrunk name; hands on to SetsKt.
package app.core;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetOps {
    private SetOps() {
    }

    /** The set's elements followed by the iterable's, as a new set. */
    public static Set union(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }
}
