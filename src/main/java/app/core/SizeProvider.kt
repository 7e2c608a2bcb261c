package app.core

/** Gives CenterPopupJob the size (in dp) of what it centres. */
fun interface SizeProvider {
    fun value(): Float
}
