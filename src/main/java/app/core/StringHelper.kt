package app.core

object StringHelper {
    /** The non-empty parts joined by the separator. */
    @JvmStatic
    fun join(first: String?, second: String?, separator: String): String =
        listOfNotNull(first, second).filter { it.isNotEmpty() }.joinToString(separator)

    /** sb + value + closing, as one string. */
    @JvmStatic
    fun appendAndClose(sb: StringBuilder, value: String?, closing: String): String {
        sb.append(value)
        sb.append(closing)
        return sb.toString()
    }

    /** sb + value + closing, as one string. */
    @JvmStatic
    fun appendClosing(sb: StringBuilder, value: Int, closing: Char): String {
        sb.append(value)
        sb.append(closing)
        return sb.toString()
    }

    /** sb + value + closing, as one string. */
    @JvmStatic
    fun appendAll(sb: StringBuilder, value: Int, closing: String): String {
        sb.append(value)
        sb.append(closing)
        return sb.toString()
    }

    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second
}
