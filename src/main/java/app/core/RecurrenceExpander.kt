package app.core

import android.text.format.Time
import java.util.Calendar

/**
 * Expands a recurrence from its first occurrence (dtstart): the occurrence times (epoch ms) from
 * rangeStart (inclusive) to rangeEnd (exclusive, in whole seconds as android.text.format.Time
 * counts them), in order, keeping dtstart's time of day. BYDAY, BYMONTHDAY and BYMONTH widen
 * weekly, monthly and yearly rules and narrow daily ones; UNTIL (inclusive) and COUNT end the
 * series (COUNT counts from dtstart).
 */
class RecurrenceExpander {
    fun expand(dtstart: Time, recurrence: ParsedRecurrence, rangeStart: Long, rangeEnd: Long): LongArray {
        val start = dtstart.toMillis(false)
        val result = ArrayList<Long>()
        val end = minOf(Math.floorDiv(rangeEnd, 1000L) * 1000L, recurrence.until?.plus(1) ?: Long.MAX_VALUE)
        var produced = 0
        val interval = recurrence.interval.coerceAtLeast(1)
        val base = Calendar.getInstance()
        base.timeInMillis = start
        var period = 0
        // Enough periods for any range this app asks for; ends early once past the range.
        while (period < MAX_PERIODS) {
            val candidates = candidatesOf(base, recurrence, period * interval)
            if (candidates == null) break
            var pastEnd = false
            for (time in candidates) {
                if (time < start) continue
                if (time >= end) {
                    pastEnd = true
                    break
                }
                produced++
                if (recurrence.count != null && produced > recurrence.count) return result.toLongArray()
                if (time >= rangeStart) result.add(time)
            }
            if (pastEnd) break
            period++
        }
        return result.toLongArray()
    }

    /** The occurrences of one period (offset periods after dtstart's), in order; null for an unknown frequency. */
    private fun candidatesOf(base: Calendar, r: ParsedRecurrence, offset: Int): List<Long>? {
        val c = base.clone() as Calendar
        return when (r.freq) {
            1 -> listOf(c.apply { add(Calendar.SECOND, offset) }.timeInMillis)
            2 -> listOf(c.apply { add(Calendar.MINUTE, offset) }.timeInMillis)
            3 -> listOf(c.apply { add(Calendar.HOUR_OF_DAY, offset) }.timeInMillis)
            4 -> {
                c.add(Calendar.DAY_OF_YEAR, offset)
                if (matchesDay(c, r)) listOf(c.timeInMillis) else emptyList()
            }
            5 -> {
                c.add(Calendar.WEEK_OF_YEAR, offset)
                if (r.byDay.isEmpty()) {
                    listOf(c.timeInMillis)
                } else {
                    // Weeks start on Monday (RRULE's default WKST).
                    val monday = c.clone() as Calendar
                    val back = (monday.get(Calendar.DAY_OF_WEEK) + 5) % 7
                    monday.add(Calendar.DAY_OF_YEAR, -back)
                    (0 until 7).map { d -> (monday.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, d) } }
                        .filter { r.byDay.contains(it.get(Calendar.DAY_OF_WEEK) - 1) }
                        .map { it.timeInMillis }
                }
            }
            6 -> {
                c.set(Calendar.DAY_OF_MONTH, 1)
                c.add(Calendar.MONTH, offset)
                daysOfMonth(c, r, base.get(Calendar.DAY_OF_MONTH))
            }
            7 -> {
                c.set(Calendar.DAY_OF_MONTH, 1)
                c.add(Calendar.YEAR, offset)
                val months = if (r.byMonth.isEmpty()) listOf(base.get(Calendar.MONTH) + 1) else r.byMonth.sorted()
                months.filter { it in 1..12 }.flatMap { month ->
                    val m = (c.clone() as Calendar).apply { set(Calendar.MONTH, month - 1) }
                    daysOfMonth(m, r, base.get(Calendar.DAY_OF_MONTH))
                }
            }
            else -> null
        }
    }

    /** The month's occurrences: BYMONTHDAY days, else BYDAY weekdays, else dtstart's day of month. */
    private fun daysOfMonth(month: Calendar, r: ParsedRecurrence, startDay: Int): List<Long> {
        val length = month.getActualMaximum(Calendar.DAY_OF_MONTH)
        val days: List<Int> = when {
            r.byMonthDay.isNotEmpty() -> r.byMonthDay.map { if (it < 0) length + 1 + it else it }
            r.byDay.isNotEmpty() -> (1..length).filter { d ->
                val day = (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, d) }
                r.byDay.contains(day.get(Calendar.DAY_OF_WEEK) - 1)
            }
            else -> listOf(startDay)
        }
        return days.filter { it in 1..length }.distinct().sorted().map { d ->
            (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, d) }.timeInMillis
        }
    }

    /** A daily occurrence must also fit BYDAY, BYMONTHDAY and BYMONTH when they are given. */
    private fun matchesDay(c: Calendar, r: ParsedRecurrence): Boolean {
        if (r.byDay.isNotEmpty() && !r.byDay.contains(c.get(Calendar.DAY_OF_WEEK) - 1)) return false
        if (r.byMonth.isNotEmpty() && !r.byMonth.contains(c.get(Calendar.MONTH) + 1)) return false
        if (r.byMonthDay.isNotEmpty()) {
            val length = c.getActualMaximum(Calendar.DAY_OF_MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            if (r.byMonthDay.none { (if (it < 0) length + 1 + it else it) == day }) return false
        }
        return true
    }

    companion object {
        private const val MAX_PERIODS = 200_000
    }
}
