package app.core

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/** The date of a moment in the device's time zone. */
fun toLocalDate(date: Date): LocalDate = DateConversions.toLocalDate(date)

/** Date and LocalDate in the device's time zone. */
object DateConversions {
    @JvmStatic
    fun toLocalDate(date: Date): LocalDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

    /** The start of the day, in epoch milliseconds. */
    @JvmStatic
    fun toEpochMillis(date: LocalDate): Long = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
