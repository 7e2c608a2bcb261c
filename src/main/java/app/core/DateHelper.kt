package app.core

import java.util.Calendar
import java.util.Date

object DateHelper {
    /** The start (00:00) of the date's day, as all-day tasks store it. */
    @JvmStatic
    fun normalize(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }
}
