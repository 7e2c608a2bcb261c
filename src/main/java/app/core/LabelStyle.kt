package app.core

/**
 * The colours of the calendar's day labels (packed Color longs), as RelativeDateContent takes them from the theme:
 * the selected day's background, today's text, a day's text, the text of days outside the month, the
 * calendar's background, the jump-to-today button and the week title. The last argument is the mask of colours
 * left at their default (bit 7: the task dot, the selected background's by default).
 */
class LabelStyle(
    @JvmField val selectedBackground: Long,
    @JvmField val todayText: Long,
    @JvmField val dayText: Long,
    @JvmField val outDayText: Long,
    @JvmField val background: Long,
    @JvmField val jumpButton: Long,
    @JvmField val weekTitle: Long,
    defaults: Int,
) {
    @JvmField
    val dot: Long = if (defaults and 128 != 0) selectedBackground else ColorValue.UNSPECIFIED
}
