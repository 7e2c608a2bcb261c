// Stands in for kotlin.text's String.startsWith(prefix, ignoreCase) (StringsKt) under a shrunk name.
package app.core

object StringUtils {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
