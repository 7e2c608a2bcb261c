// Shrunk name of Kotlin's CollectionsKt facade: C0 is Iterable.collectionSizeOrDefault(default).
package app.core;

import kotlin.collections.CollectionsKt;

public final class du {
    private du() {
    }

    public static int C0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
