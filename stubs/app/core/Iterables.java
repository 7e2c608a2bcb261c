// Kotlin's collectionSizeOrDefault (kotlin.collections) under the shrunk name the lowered code calls.
package app.core;

public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
