// androidx.collection's MutableScatterSet under a shrunk name, as the snapshot observer walks it: its metadata and
// elements arrays are the real set's; each member hands on to it.
package app.core;

import androidx.collection.MutableScatterSet;
import java.util.Set;

public final class ObjectHashSet {
    public final MutableScatterSet<Object> set = new MutableScatterSet<>();

    public long[] getMetadata() {
        return set.metadata;
    }

    public Object[] getElements() {
        return set.elements;
    }

    public boolean add(Object element) {
        return set.add(element);
    }

    public boolean remove(Object element) {
        return set.remove(element);
    }

    public void clear() {
        set.clear();
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }

    public int getSize() {
        return set.getSize();
    }

    public Set<Object> asSet() {
        return set.asSet();
    }
}
