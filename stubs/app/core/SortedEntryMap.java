// Two library classes under one shrunk name. As NavigableEntrySetView reads it: Guava's SortedMultiset, handing on to
// a served Guava sorted multiset (bounds are 1 (exclusive, BoundType.OPEN) and 2 (inclusive, BoundType.CLOSED);
// entries come as MapEntry). As FieldSet reads it: protobuf's SmallSortedMap (package-private there, its fields
// private): the first entries in a sorted array list (up to arraySize), the rest in a sorted overflow map, with a
// descending view of it; once immutable, the overflow maps are unmodifiable.
package app.core;

import com.google.common.collect.BoundType;
import com.google.common.collect.Multiset;
import com.google.common.collect.SortedMultiset;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;

public final class SortedEntryMap extends AbstractMap {
    /** The Guava multiset handed on to; null for the protobuf map. */
    public final SortedMultiset multiset;

    public final int arraySize;
    public final List<Map.Entry> entryList = new ArrayList<>();
    public Map overflow = Collections.EMPTY_MAP;
    public Map descendingOverflow = Collections.EMPTY_MAP;
    public boolean immutable;

    public SortedEntryMap(SortedMultiset multiset) {
        this.multiset = multiset;
        this.arraySize = 0;
    }

    public SortedEntryMap(int arraySize) {
        this.multiset = null;
        this.arraySize = arraySize;
    }

    private static BoundType bound(int kind) {
        return kind == 2 ? BoundType.CLOSED : BoundType.OPEN;
    }

    private static MapEntry entry(Multiset.Entry entry) {
        return entry == null ? null : new MapEntry(entry);
    }

    public Map.Entry entryAt(int index) {
        return this.entryList.get(index);
    }

    public Set overflowEntries() {
        return this.overflow.entrySet();
    }

    @Override
    public Set entrySet() {
        if (multiset != null) {
            return multiset.entrySet();
        }
        Set entries = new LinkedHashSet(this.entryList);
        entries.addAll(this.overflow.entrySet());
        return Collections.unmodifiableSet(entries);
    }

    @Override
    public void clear() {
        if (multiset != null) {
            multiset.clear();
        } else {
            super.clear();
        }
    }

    @Override
    public boolean isEmpty() {
        return multiset != null ? multiset.isEmpty() : super.isEmpty();
    }

    public Comparator comparator() {
        return multiset.comparator();
    }

    public boolean contains(Object element) {
        return multiset.contains(element);
    }

    public boolean containsAll(Collection elements) {
        return multiset.containsAll(elements);
    }

    public NavigableSet elementSet() {
        return multiset.elementSet();
    }

    public SortedEntryMap descendingView() {
        return new SortedEntryMap(multiset.descendingMultiset());
    }

    public MapEntry firstEntry() {
        return entry(multiset.firstEntry());
    }

    public MapEntry lastEntry() {
        return entry(multiset.lastEntry());
    }

    public MapEntry pollFirstEntry() {
        return entry(multiset.pollFirstEntry());
    }

    public MapEntry pollLastEntry() {
        return entry(multiset.pollLastEntry());
    }

    public SortedEntryMap headView(int boundKind, Object upper) {
        return new SortedEntryMap(multiset.headMultiset(upper, bound(boundKind)));
    }

    public SortedEntryMap tailView(int boundKind, Object lower) {
        return new SortedEntryMap(multiset.tailMultiset(lower, bound(boundKind)));
    }

    public SortedEntryMap subView(Object lower, int lowerKind, int upperKind, Object upper) {
        return new SortedEntryMap(multiset.subMultiset(lower, bound(lowerKind), upper, bound(upperKind)));
    }

    /** Removes up to count occurrences of the element; the count it had before. */
    public int removeOccurrences(int count, Object element) {
        return multiset.remove(element, count);
    }
}
