package app.core

/** One kind of focus session: its name, type (1 focus, 2 break) and length in milliseconds. */
data class FocusItem(val name: String, val type: Int, val duration: Long)
