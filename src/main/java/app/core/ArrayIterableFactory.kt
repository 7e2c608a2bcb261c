package app.core

import org.json.JSONArray

object ArrayIterableFactory {
    /** The elements of a JSON array, in order. */
    @JvmStatic
    fun toList(array: JSONArray): List<Any> = (0 until array.length()).map { array.get(it) }
}
