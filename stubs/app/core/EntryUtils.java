// Guava's SortedMultisets.getElementOrNull under a shrunk name (NavigableEntrySetView): an entry's element, or null.
package app.core;

public final class EntryUtils {
    private EntryUtils() {
    }

    public static Object elementOrNull(MapEntry entry) {
        return entry == null ? null : entry.getElement();
    }
}
