/*
 * Exposes a map's entries, keys and values through one set class; kind picks what contains tests
 * and what the iterator hands out. The size is the map's for every kind, and add always throws.
 */
package app.core

/**
 * A live view of a [StateSnapshotMap] ([kind] 0: its entries, 1: its keys, 2: its values).
 * Iteration reads the map of the current snapshot; removing goes through the map.
 */
class StateMapView(@JvmField val map: StateSnapshotMap, @JvmField val kind: Int) : AbstractMutableSet<Any?>() {
    override val size: Int
        get() = map.size

    override fun add(element: Any?): Boolean = throw UnsupportedOperationException()

    override fun contains(element: Any?): Boolean = when (kind) {
        // An entry matches only when its key is present and the map holds an equal value for it;
        // the same key with another value gives false.
        0 -> element is Map.Entry<*, *> && map.containsKey(element.key) && map[element.key] == element.value
        1 -> map.containsKey(element)
        else -> map.containsValue(element)
    }

    override fun iterator(): MutableIterator<Any?> {
        // The entries are copied into a list, so later writes to the map, this iterator's own
        // removes included, leave the walk unchanged.
        val entries = map.currentRecord().map.entries.toList()
        return object : MutableIterator<Any?> {
            private var index = 0
            private var last: Map.Entry<Any?, Any?>? = null

            override fun hasNext(): Boolean = index < entries.size

            override fun next(): Any? {
                val entry = entries[index++]
                last = entry
                return when (kind) {
                    0 -> entry
                    1 -> entry.key
                    else -> entry.value
                }
            }

            override fun remove() {
                // Clearing last afterwards makes a second remove without a new next throw.
                val entry = last ?: throw IllegalStateException()
                map.remove(entry.key)
                last = null
            }
        }
    }
}
