// Stands in for protobuf's SmallSortedMap (package-private there, its fields private) under another name: the first
// entries in a sorted array list (up to arraySize), the rest in a sorted overflow map, with a descending view of it;
// once immutable, the overflow maps are unmodifiable.
package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SortedEntryMap extends AbstractMap {
    public final int arraySize;
    public final List<Map.Entry> entryList = new ArrayList<>();
    public Map overflow = Collections.EMPTY_MAP;
    public Map descendingOverflow = Collections.EMPTY_MAP;
    public boolean immutable;

    public SortedEntryMap(int arraySize) {
        this.arraySize = arraySize;
    }

    public Map.Entry entryAt(int index) {
        return this.entryList.get(index);
    }

    public Set overflowEntries() {
        return this.overflow.entrySet();
    }

    @Override
    public Set entrySet() {
        Set entries = new LinkedHashSet(this.entryList);
        entries.addAll(this.overflow.entrySet());
        return Collections.unmodifiableSet(entries);
    }
}
