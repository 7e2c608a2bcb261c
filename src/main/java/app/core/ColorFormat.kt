package app.core

/** A colour as the theme manifest writes it: "#RRGGBB" (alpha left out), which Color.parseColor reads back. */
object ColorFormat {
    @JvmStatic
    fun format(color: Int): String = String.format("#%06X", color and 0xFFFFFF)
}
