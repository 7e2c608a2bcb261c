package app.core

import org.json.JSONArray

object ArrayIterableFactory {
    /** The elements of a JSON array, in order. */
    @JvmStatic
    fun toList(array: JSONArray): List<Any> = (0 until array.length()).map { array.get(it) }

    /** The cache file name of a downloaded URL: its hash and its last path segment. */
    @JvmStatic
    fun toFileName(url: String): String =
        Integer.toHexString(url.hashCode()) + "_" + url.substringAfterLast('/').substringBefore('?')
}
