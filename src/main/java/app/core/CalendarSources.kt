package app.core

import java.time.DayOfWeek
import java.time.LocalDate

/** The calendar's words for a date relative to today ("Today", "Next month"...): ResourceCompat.formatRelativeDate. */
object CalendarSources {
    @JvmStatic
    fun describeDate(date: LocalDate?, firstDayOfWeek: DayOfWeek, labels: Map<String, String>): String? =
        ResourceCompat.formatRelativeDate(date, firstDayOfWeek, labels)
}
