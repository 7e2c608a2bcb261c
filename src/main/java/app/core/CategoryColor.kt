package app.core

/**
 * The colour marking a task's board (its category) on the flag and status box. Boards without an
 * entry of their own use DEFAULT.
 */
class CategoryColor(@JvmField val color: Int) {
    companion object {
        @JvmField
        val DEFAULT = CategoryColor(0xFF5C6BC0.toInt())

        /** Colours by board id. */
        @JvmField
        val byCategory: MutableMap<String, CategoryColor> = HashMap()
    }
}
