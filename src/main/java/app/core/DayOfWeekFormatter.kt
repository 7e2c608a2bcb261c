package app.core

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

object DayOfWeekFormatter {
    /** The day's name; style 11 is the short form (Mon), any other the full one. */
    @JvmStatic
    fun format(day: DayOfWeek, locale: Locale, style: Int): String =
        day.getDisplayName(if (style == 11) TextStyle.SHORT else TextStyle.FULL, locale)
}
