// Stands in for kotlin.collections' Set.plus(element) (SetsKt) under a shrunk name.
package app.core

object SetHelpers {
    @JvmStatic
    fun <T> plus(set: Set<T>, element: T): Set<T> = set + element
}
