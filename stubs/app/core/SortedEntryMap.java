// Guava's SortedMultiset under a shrunk name, as NavigableEntrySetView reads it: hands on to a served Guava sorted
// multiset. Bounds are 1 (exclusive, BoundType.OPEN) and 2 (inclusive, BoundType.CLOSED); entries come as MapEntry.
package app.core;

import com.google.common.collect.BoundType;
import com.google.common.collect.Multiset;
import com.google.common.collect.SortedMultiset;

import java.util.Collection;
import java.util.Comparator;
import java.util.NavigableSet;
import java.util.Set;

public final class SortedEntryMap {
    public final SortedMultiset multiset;

    public SortedEntryMap(SortedMultiset multiset) {
        this.multiset = multiset;
    }

    private static BoundType bound(int kind) {
        return kind == 2 ? BoundType.CLOSED : BoundType.OPEN;
    }

    private static MapEntry entry(Multiset.Entry entry) {
        return entry == null ? null : new MapEntry(entry);
    }

    public void clear() {
        multiset.clear();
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

    public boolean isEmpty() {
        return multiset.isEmpty();
    }

    public Set entrySet() {
        return multiset.entrySet();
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
