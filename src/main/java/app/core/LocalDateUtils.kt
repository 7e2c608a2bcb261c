package app.core

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Day conversions in the device's time zone.
 */
object LocalDateUtils {
    /** Milliseconds of the start of date. */
    @JvmStatic
    fun toEpochMillis(date: LocalDate): Long =
        date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** The day date falls on. */
    @JvmStatic
    fun fromDate(date: Date): LocalDate =
        date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
}
