// The repository ListLoader.kt hands keys and items to (through Je1.r), under its shrunk name; no file holds it.
package app.core

interface C61 {
    /** Stores each item under the key at the same index. */
    suspend fun store(keys: List<*>, items: List<*>)
}
