// Stands in for Guava's ImmutableSet as gRPC's policies use it: an unmodifiable copy of a set, in its order.
package app.core;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ImmutableSet extends AbstractSet {
    public final Set elements;

    private ImmutableSet(Set elements) {
        this.elements = Collections.unmodifiableSet(new LinkedHashSet(elements));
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
