// Stands in for kotlin.collections' array helpers (ArraysKt.joinToString and friends) under a shrunk name.
package app.core

object ArrayUtils {
    /** The bytes' texts joined with no separator (ByteArray.joinToString("", transform = ...)). */
    @JvmStatic
    fun joinBytes(bytes: ByteArray, transform: (Any?) -> Any?): String =
        bytes.joinToString("") { transform(it).toString() }

    /** The array's elements as a set (ArraysKt.toSet). */
    @JvmStatic
    fun toSet(array: Array<out Any?>): Set<Any?> = array.toSet()

    /** The array's only element; throws when it has none or more than one (ArraysKt.single). */
    @JvmStatic
    fun <T> single(array: Array<T>): T = array.single()
}
