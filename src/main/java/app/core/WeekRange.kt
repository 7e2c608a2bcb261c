/*
 * Holds a list of week days, and two ranges are equal when their first and last days match;
 * hashing and printing use only those two ends. The companion adds static helpers for a date's
 * month and a context's Job.
 */
package app.core

import java.io.Serializable
import java.time.LocalDate
import java.time.YearMonth

/**
 * days must be non-empty, because first() and last() throw on an empty list.
 */
class WeekRange(@JvmField val days: ArrayList<WeekDay>) : Serializable {
    override fun equals (other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WeekRange
        // Middle days are ignored, so ranges with equal ends compare equal; hashCode uses the same
        // two ends to stay consistent.
        if (days.first() != other.days.first()) return false
        if (days.last() != other.days.last()) return false
        return true
    }

    override fun hashCode(): Int {
        var result = days.first().hashCode()
        result = 31 * result + days.last().hashCode()
        return result
    }

    override fun toString(): String {
        return "Week { first = ${days.first()}, last = ${days.last()} } "
    }

    /**
     * jobOf throws when the context has no Job.
     */
    companion object {
        /** The month of date. */
        @JvmStatic
        fun month(date: LocalDate): YearMonth = YearMonth.from(date)

        /** The Job of a coroutine context (RecomposerRunner's calling job). */
        @JvmStatic
        fun jobOf(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.Job = context[kotlinx.coroutines.Job]!!
    }
}
