package app.core

import kotlinx.serialization.KSerializer

/**
 * RepeatRule's companion: reads an RRULE ("FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,FR") into a RepeatRule.
 * Frequencies are numbered 1 secondly, 2 minutely, 3 hourly, 4 daily, 5 weekly, 6 monthly, 7
 * yearly; weekdays by RepeatRule.weekdayMap (0 Sunday). A missing or unknown FREQ, or a part that
 * is not a number where one is due, throws InvalidRuleException.
 */
class RRuleParser {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<RepeatRule> = RepeatRuleSerializer.INSTANCE as KSerializer<RepeatRule>

    fun parse(rrule: String): RepeatRule {
        val parts = parts(rrule)
        val freq = freqCode(parts["FREQ"]) ?: throw InvalidRuleException("invalid rrule")
        val interval = parts["INTERVAL"]?.let { number(it) } ?: 1
        if (interval < 1) throw InvalidRuleException("invalid rrule")
        @Suppress("UNCHECKED_CAST")
        val weekdays = RepeatRule.weekdayMap as Map<String, Int>
        val byDay = list(parts["BYDAY"]).map { code ->
            weekdays[code.trimStart('+', '-', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9')]
                ?: throw InvalidRuleException("invalid rrule")
        }
        val byHour = list(parts["BYHOUR"]).map { number(it) }
        val byMinute = list(parts["BYMINUTE"]).map { number(it) }
        val byMonthDay = list(parts["BYMONTHDAY"]).map { number(it) }
        val byMonth = list(parts["BYMONTH"]).map { number(it) }
        return RepeatRule(freq, interval, rrule.trim(), byDay, byHour, byMinute, byMonthDay, byMonth)
    }

    companion object {
        /** The rule's KEY=VALUE parts, keys upper-cased. */
        @JvmStatic
        fun parts(rrule: String): Map<String, String> =
            rrule.trim().removePrefix("RRULE:").split(';')
                .filter { it.contains('=') }
                .associate { it.substringBefore('=').trim().uppercase() to it.substringAfter('=').trim() }

        @JvmStatic
        fun freqCode(freq: String?): Int? = when (freq?.uppercase()) {
            "SECONDLY" -> 1
            "MINUTELY" -> 2
            "HOURLY" -> 3
            "DAILY" -> 4
            "WEEKLY" -> 5
            "MONTHLY" -> 6
            "YEARLY" -> 7
            else -> null
        }

        private fun list(value: String?): List<String> =
            value?.split(',')?.map { it.trim().uppercase() }?.filter { it.isNotEmpty() } ?: emptyList()

        private fun number(value: String): Int = value.toIntOrNull() ?: throw InvalidRuleException("invalid rrule")
    }
}
