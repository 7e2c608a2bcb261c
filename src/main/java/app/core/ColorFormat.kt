package app.core

/** A colour as the theme manifest writes it: "#RRGGBB" (alpha left out), which Color.parseColor reads back; and a failed check. */
object ColorFormat {
    @JvmStatic
    fun format(color: Int): String = String.format("#%06X", color and 0xFFFFFF)

    /** Kotlin's check failure: an IllegalStateException with the message. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
