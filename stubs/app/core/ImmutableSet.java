// Shrunk name of Guava's ImmutableSet as gRPC's copied policies use it: a set view over Guava's own ImmutableSet.copyOf
// (Guava's class can't be subclassed outside its package), unmodifiable and in the given order.
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class ImmutableSet extends AbstractSet {
    /** Guava's ImmutableSet.SPLITERATOR_CHARACTERISTICS (SerializableWrapper). */
    public static final int FLAGS = java.util.Spliterator.IMMUTABLE | java.util.Spliterator.NONNULL
            | java.util.Spliterator.ORDERED | java.util.Spliterator.DISTINCT;

    public final Set elements;

    private ImmutableSet(Set elements) {
        this.elements = com.google.common.collect.ImmutableSet.copyOf(elements);
    }

    public static ImmutableSet copyOf(Set set) {
        return set instanceof ImmutableSet ? (ImmutableSet) set : new ImmutableSet(set);
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
