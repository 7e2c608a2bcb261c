package app.core

/**
 * A colour as the theme manifest writes it: "#RRGGBB" (alpha left out), which Color.parseColor reads back; and a failed check.
 * Also the base of the copies' request-parameter writers (Retrofit's ParameterHandler): the copies name its
 * one call write, encode or apply, so each of the three hands on to the one a writer overrides.
 */
open class ColorFormat(@Suppress("UNUSED_PARAMETER") kind: Int) {
    open fun write(writer: ValueWriter, value: Any?) {
        apply(writer, value)
    }

    open fun encode(writer: ValueWriter, value: Any?) {
        write(writer, value)
    }

    open fun apply(writer: ValueWriter, value: Any?) {
        encode(writer, value)
    }

    companion object {
        @JvmStatic
        fun format(color: Int): String = String.format("#%06X", color and 0xFFFFFF)

        /** Kotlin's check failure: an IllegalStateException with the message. */
        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalStateException(message)
    }
}
