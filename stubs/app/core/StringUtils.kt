// Stands in for kotlin.text's String.startsWith(prefix, ignoreCase), replace(old, new) and contains(other, ignoreCase) (StringsKt) under a shrunk name.
package app.core

object StringUtils {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    @JvmStatic
    fun contains(text: String, other: String, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
