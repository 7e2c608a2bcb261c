// Stands in for kotlin.text's String.startsWith(prefix, ignoreCase) and contains(other, ignoreCase) (StringsKt) under a shrunk name.
package app.core

object StringUtils {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun contains(text: String, other: String, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
