// Stands in for kotlin.sequences' DropSequence (internal) as IndexedValueIterator reads it: the items and how
// many of them to drop first.
package app.core;

public final class ListSlice {
    public final Iterable items;
    public final int dropCount;

    public ListSlice(Iterable items, int dropCount) {
        this.items = items;
        this.dropCount = dropCount;
    }
}
