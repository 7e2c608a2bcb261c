package app.core

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

/** Day comparisons for task dates, and the coroutine scope of a lifecycle owner. */
object LifecycleUtils {
    /** The owner's lifecycleScope. */
    @JvmStatic
    fun scope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** Same as [scope]. */
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun toLocalDate(date: Date): LocalDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

    /** The start of the day, in epoch milliseconds. */
    @JvmStatic
    fun toEpochMillis(date: LocalDate): Long = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @JvmStatic
    fun isSameDay(a: Date, b: Date): Boolean = toLocalDate(a) == toLocalDate(b)

    @JvmStatic
    fun isToday(date: Date): Boolean = toLocalDate(date) == LocalDate.now()

    @JvmStatic
    fun isTomorrow(date: Date): Boolean = toLocalDate(date) == LocalDate.now().plusDays(1L)

    /** The same moment with seconds and milliseconds cleared. */
    @JvmStatic
    fun normalizeDate(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }
}
