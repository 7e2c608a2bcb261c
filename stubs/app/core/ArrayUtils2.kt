// Stands in for kotlinx.coroutines' Job(), androidx.core's bundleOf and small helpers under a shrunk name.
package app.core

import android.os.Bundle
import androidx.core.os.bundleOf as androidBundleOf
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

object ArrayUtils2 {
    /** CornerRadius(x, y), packed. */
    @JvmStatic
    fun cornerRadius(x: Float, y: Float): Long = OffsetMath.pack(x, y)

    /** lerp(start, stop, fraction). */
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

    /** kotlinx.coroutines' internal NO_VALUE marker: a value that was never set. */
    @JvmField
    val noValue: Any = Any()

    /** Job(). */
    @JvmStatic
    fun newJob(): CompletableJob = Job()

    /** The date pattern of the "task_date_format" setting. */
    @JvmStatic
    fun dateFormatSettings(): UiSettings = UiSettings.current()

    /** bundleOf(pairs): each pair's first is the key, its second the value. */
    @JvmStatic
    fun bundleOf(pairs: Array<KeyValuePair<*, *>>): Bundle =
        androidBundleOf(*pairs.map { it.first.toString() to it.second }.toTypedArray())

    /** The month of a date (the calendar library's LocalDate.yearMonth). */
    @JvmStatic
    fun toYearMonth(date: java.time.LocalDate): java.time.YearMonth = java.time.YearMonth.from(date)

    /** The array as a fixed-size list (kotlin's asList). */
    @JvmStatic
    fun asList(array: Array<Any?>): List<Any?> = array.asList()

    /** The display metrics of a context's resources. */
    @JvmStatic
    fun getConfig(context: android.content.Context): android.util.DisplayMetrics = context.resources.displayMetrics

    /** mapOf(pairs): each pair's first is the key, its second the value. */
    @JvmStatic
    fun toMap(pairs: Array<KeyValuePair<*, *>>): Map<Any?, Any?> = pairs.associate { it.first to it.second }

    /** kotlinx.coroutines' CoroutineContext.cancel(cause): cancels the context's job. */
    @JvmStatic
    fun h(context: kotlin.coroutines.CoroutineContext, cause: java.util.concurrent.CancellationException?) {
        context.cancel(cause)
    }

    /** Kotlin's checkRadix(radix): the radix, or an IllegalArgumentException when it is outside 2..36. */
    @JvmStatic
    fun checkRadix(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }
}
