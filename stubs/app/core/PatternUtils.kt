// Stands in for kotlin.text's String.removePrefix (StringsKt) under a shrunk name.
package app.core

object PatternUtils {
    /** text without prefix when it starts with it, otherwise text unchanged. */
    @JvmStatic
    fun stripPrefix(text: String, prefix: String): String = text.removePrefix(prefix)
}
