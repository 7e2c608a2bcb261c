// Stands in for kotlin.collections' array helpers (ArraysKt.joinToString and friends) under a shrunk name.
package app.core

object ArrayUtils {
    /** The bytes' texts joined with no separator (ByteArray.joinToString("", transform = ...)). */
    @JvmStatic
    fun joinBytes(bytes: ByteArray, transform: (Any?) -> Any?): String =
        bytes.joinToString("") { transform(it).toString() }
}
