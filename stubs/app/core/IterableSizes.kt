// Stands in for kotlin.collections' collectionSizeOrDefault (CollectionsKt, published API) under a shrunk name.
package app.core

object IterableSizes {
    /** The size when iterable is a Collection, else default. */
    @JvmStatic
    fun <T> collectionSizeOrDefault(iterable: Iterable<T>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}

/** The same, as the class IterableSizesKt that Java callers name. */
fun <T> collectionSizeOrDefault(iterable: Iterable<T>, default: Int): Int = IterableSizes.collectionSizeOrDefault(iterable, default)
