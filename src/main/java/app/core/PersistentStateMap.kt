package app.core

/** An unchanging map; changes are made on a [builder] copy. */
class PersistentStateMap(private val entriesMap: Map<Any?, Any?>) : Map<Any?, Any?> by entriesMap {
    fun builder(): PersistentHashMapBuilder<Any?, Any?> = PersistentHashMapBuilder(LinkedHashMap(entriesMap))

    override fun equals(other: Any?): Boolean = other is Map<*, *> && entriesMap == other

    override fun hashCode(): Int = entriesMap.hashCode()

    override fun toString(): String = entriesMap.toString()

    companion object {
        @JvmField
        val EMPTY = PersistentStateMap(emptyMap())
    }
}

/** A changeable copy of a [PersistentStateMap]; [build] makes the new map. */
class PersistentHashMapBuilder<K, V>(private val entriesMap: MutableMap<K, V>) : MutableMap<K, V> by entriesMap {
    @Suppress("UNCHECKED_CAST")
    fun build(): PersistentStateMap = PersistentStateMap(LinkedHashMap(entriesMap as Map<Any?, Any?>))
}
