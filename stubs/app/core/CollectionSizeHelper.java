// Stands in for kotlin.collections' collectionSizeOrDefault (internal) under a shrunk name: a collection's size, or
// the default for any other iterable.
package app.core;

import java.util.Collection;

public final class CollectionSizeHelper {
    private CollectionSizeHelper() {
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
