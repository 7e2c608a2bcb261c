package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers as Kotlin's collection functions give them. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The element at index, or null outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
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

    /** The last element, or null for an empty list. */
    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
