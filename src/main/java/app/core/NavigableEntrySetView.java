/*
 * Presents the entries of a SortedEntryMap as a NavigableSet of their elements, backed by the map
 * rather than copied from it. Each navigation query is answered by taking a head, tail or sub view
 * of the map with an exclusive or inclusive bound and reading its first or last entry. Removals
 * and clears go straight to the map. Bounded and descending sets are built by wrapping the
 * narrowed map view in a new instance of this class.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.SortedSet;

// Bound types passed to the map views: 1 = exclusive, 2 = inclusive.
public final class NavigableEntrySetView extends BaseElementSet implements NavigableSet, SortedSet {
    public final SortedEntryMap map;

    public NavigableEntrySetView(SortedEntryMap sortedEntryMap) {
        this.map = sortedEntryMap;
    }

    @Override
    public final Object ceiling(Object obj) {
        // Takes the first entry of the tail view that includes obj. With elements a, c, e,
        // ceiling(c) gives c while higher(c) gives e.
        return EntryUtils.elementOrNull(this.map.tailView(2, obj).firstEntry());
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final Comparator comparator() {
        return this.map.comparator();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAll(collection);
    }

    @Override
    public final Iterator descendingIterator() {
        // Iterates a descending view built over the map's reversed view.
        return ((NavigableEntrySetView) descendingSet()).iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        return new NavigableEntrySetView(this.map.descendingView());
    }

    @Override
    public final Object first() {
        MapEntry mapEntry = this.map.firstEntry();
        if (mapEntry != null) {
            return mapEntry.getElement();
        }
        // first and last throw on an empty map, while the poll methods and the neighbour lookups
        // pass the possibly missing entry to EntryUtils.elementOrNull.
        throw new NoSuchElementException();
    }

    @Override
    public final Object floor(Object obj) {
        // Takes the last entry of the head view that includes obj. With elements a, c, e, floor(d)
        // gives c.
        return EntryUtils.elementOrNull(this.map.headView(2, obj).lastEntry());
    }

    @Override
    public final SortedSet headSet(Object obj) {
        // The exclusive bound follows the SortedSet rule that headSet(x) excludes x.
        return this.map.headView(1, obj).elementSet();
    }

    @Override
    public final Object higher(Object obj) {
        return EntryUtils.elementOrNull(this.map.tailView(1, obj).firstEntry());
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Wraps the map's entry iterator so that callers receive elements rather than entries.
        return new EntryKeyIterator(this.map.entrySet().iterator());
    }

    @Override
    public final Object last() {
        MapEntry mapEntry = this.map.lastEntry();
        if (mapEntry != null) {
            return mapEntry.getElement();
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object lower(Object obj) {
        return EntryUtils.elementOrNull(this.map.headView(1, obj).lastEntry());
    }

    @Override
    public final Object pollFirst() {
        return EntryUtils.elementOrNull(this.map.pollFirstEntry());
    }

    @Override
    public final Object pollLast() {
        return EntryUtils.elementOrNull(this.map.pollLastEntry());
    }

    @Override
    public final boolean remove(Object obj) {
        // Passing Integer.MAX_VALUE as the count asks the map to drop every occurrence of obj at
        // once. The result is true when the returned count is positive.
        return this.map.removeOccurrences(Integer.MAX_VALUE, obj) > 0;
    }

    @Override
    public final int size() {
        // Counts entries, so each distinct element is counted once however many occurrences it
        // has.
        return this.map.entrySet().size();
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        // The lower bound is inclusive and the upper bound exclusive, matching SortedSet.subSet.
        return this.map.subView(obj, 2, 1, obj2).elementSet();
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return this.map.tailView(2, obj).elementSet();
    }

    @Override
    public final NavigableSet headSet(Object obj, boolean z) {
        // Each boolean is mapped to bound type 2 if true and 1 if false.
        return new NavigableEntrySetView(this.map.headView(z ? 2 : 1, obj));
    }

    @Override
    public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        return new NavigableEntrySetView(this.map.subView(obj, z ? 2 : 1, z2 ? 2 : 1, obj2));
    }

    @Override
    public final NavigableSet tailSet(Object obj, boolean z) {
        return new NavigableEntrySetView(this.map.tailView(z ? 2 : 1, obj));
    }
}
