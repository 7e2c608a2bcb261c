package app.core

/** Map helpers. */
object MapUtils {
    /** A map of the pairs in their order; a later pair with the same key wins. */
    @JvmStatic
    fun <K, V> toMap(pairs: List<KeyValuePair<K, V>>): Map<K, V> {
        val map = LinkedHashMap<K, V>(pairs.size)
        for (pair in pairs) {
            map[pair.first] = pair.second
        }
        return map
    }

    /** A mutable copy that keeps the order of [map]. */
    @JvmStatic
    fun <K, V> copy(map: Map<K, V>): MutableMap<K, V> = LinkedHashMap(map)

    /** A map of the pairs in their order; a later pair with the same key wins. */
    @JvmStatic
    fun <K, V> mapOf(pairs: Array<KeyValuePair<K, V>>): Map<K, V> = mapOfPairs(pairs)

    @JvmStatic
    fun <K, V> mapOfPairs(pairs: Array<KeyValuePair<K, V>>): Map<K, V> {
        val map = LinkedHashMap<K, V>(pairs.size)
        for (pair in pairs) {
            map[pair.first] = pair.second
        }
        return map
    }

    /** A LinkedHashMap of the pairs in their order. */
    @JvmStatic
    fun <K, V> linkedMapOf(vararg pairs: KeyValuePair<K, V>): LinkedHashMap<K, V> {
        val map = LinkedHashMap<K, V>(pairs.size)
        for (pair in pairs) {
            map[pair.first] = pair.second
        }
        return map
    }

    /** The entries of [map] in a TreeMap ordered by [comparator]. */
    @JvmStatic
    fun <K, V> toSortedMap(map: Map<out K, V>, comparator: Comparator<in K>): java.util.TreeMap<K, V> {
        val sorted = java.util.TreeMap<K, V>(comparator)
        sorted.putAll(map)
        return sorted
    }
}
