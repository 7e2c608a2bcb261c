package app.core

/**
 * The calendar's look (its config, CalendarSupport reads it as a CalendarConfig) from a [LabelStyle]; with no
 * style (defaults bit 1) every colour is Color.Unspecified, so the theme's own colours show.
 */
class LabelFormat(style: LabelStyle?, defaults: Int) : CalendarConfig() {
    @JvmField
    val style: LabelStyle? = if (defaults and 1 != 0) null else style

    init {
        val current = this.style
        if (current != null) {
            weekTitle = ColorValue(current.weekTitle)
            jumpButton = ColorValue(current.jumpButton)
        }
    }
}
