// Stands in for kotlin.collections' CollectionsKt/SetsKt functions under a shrunk name: each hands on to the stdlib.
package app.core

object CollectionHelpers {
    @JvmStatic
    fun <A, B> zip(first: Iterable<A>, second: Iterable<B>): List<ValuePair> = first.zip(second) { a, b -> ValuePair(a, b) }

    /** The only element, or null when there is none or more than one. */
    @JvmStatic
    fun <T> singleOrNull(iterable: Iterable<T>): T? = iterable.singleOrNull()

    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> toSet(iterable: Iterable<T>): Set<T> = iterable.toSet()

    /** Adds the elements of source to destination (Kotlin's addAll on a MutableCollection). */
    @JvmStatic
    fun <T> addAll(source: Iterable<T>, destination: MutableCollection<in T>): Boolean = destination.addAll(source)
}
