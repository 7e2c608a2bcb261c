package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** List helpers as Kotlin's collection functions give them. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A mutable list of the two values (mutableListOf(first, second)). */
    public static java.util.List<Object> pairList(Object first, Object second) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(first, second));
    }

    /** The element at index, or null outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Kotlin's take: the first count elements (all of them when there are fewer). */
    public static List take(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    /** Kotlin's reversed view: the backing list's index of a view element (index in 0..lastIndex). */
    public static int toElementIndex(List view, int index) {
        int last = view.size() - 1;
        if (index < 0 || index > last) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + last + "].");
        }
        return last - index;
    }

    /** Kotlin's reversed view: the backing list's position of a view position (index in 0..size). */
    public static int toInsertIndex(List view, int index) {
        int size = view.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        return size - index;
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /** The element at position in iteration order; throws outside the collection. */
    public static Object elementAt(Iterable iterable, int position) {
        return CollectionsKt.elementAt(iterable, position);
    }

    /** The first element; throws NoSuchElementException for an empty list. */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** The last element; throws NoSuchElementException for an empty list. */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /** The last element, or null for an empty list. */
    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /**
     * joinToString$default(iterable, separator, prefix, postfix, transform, mask): a mask bit set gives that
     * argument its default (bits 1, 2, 4: ", ", "", ""; bit 32: no transform).
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** The elements in the order comparator gives, as a new list (Kotlin's sortedWith). */
    public static List sortedWith(java.util.Comparator comparator, Iterable iterable) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** Whether the iterable holds element (Kotlin's contains on an Iterable). */
    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** Kotlin's toList over an Iterable (QueryCallable). */
    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** A new list of collection's elements and then element (Kotlin's Collection.plus(element)). */
    public static ArrayList plus(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** list without its last count elements (Kotlin's dropLast). */
    public static List dropFrom(int count, List list) {
        return new java.util.ArrayList(list.subList(0, Math.max(0, list.size() - count)));
    }

    /** The last count elements of list (Kotlin's takeLast). */
    public static List takeFrom(int count, List list) {
        return new java.util.ArrayList(list.subList(Math.max(0, list.size() - count), list.size()));
    }

    /** first followed by second. */
    public static List concatLists(List first, List second) {
        java.util.ArrayList result = new java.util.ArrayList(first);
        result.addAll(second);
        return result;
    }
}
