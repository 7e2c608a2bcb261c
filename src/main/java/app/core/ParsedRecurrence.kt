package app.core

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The parts of an RRULE that expansion needs: frequency and interval, the BYDAY weekdays (0
 * Sunday), BYMONTHDAY days (negative counts from the month's end), BYMONTH months (1-12), and
 * the end by UNTIL (epoch ms) or COUNT.
 */
class ParsedRecurrence(
    @JvmField val freq: Int,
    @JvmField val interval: Int,
    @JvmField val byDay: List<Int>,
    @JvmField val byMonthDay: List<Int>,
    @JvmField val byMonth: List<Int>,
    @JvmField val until: Long?,
    @JvmField val count: Int?,
) {
    companion object {
        /** The recurrence of a parsed rule, with UNTIL and COUNT read from its text. */
        @JvmStatic
        fun of(rule: RepeatRule): ParsedRecurrence {
            val parts = RRuleParser.parts(rule.rrule)
            return ParsedRecurrence(
                rule.freq,
                rule.interval,
                rule.byDay,
                rule.byMonthDay,
                rule.byMonth,
                parts["UNTIL"]?.let { parseUntil(it) },
                parts["COUNT"]?.toIntOrNull(),
            )
        }

        /**
         * UNTIL as yyyyMMdd'T'HHmmss'Z' (UTC, as the repeat dialog writes it), yyyyMMdd'T'HHmmss (device's
         * time zone) or yyyyMMdd (end of that day).
         */
        private fun parseUntil(value: String): Long? {
            val text = value.trim()
            return try {
                when {
                    text.length == 8 -> SimpleDateFormat("yyyyMMdd", Locale.US).parse(text)!!.time + 86_399_999L
                    text.endsWith("Z") -> SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)!!.time
                    else -> SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).parse(text)!!.time
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
