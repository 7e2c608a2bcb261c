package app.core

import androidx.compose.runtime.MutableState
import java.time.DayOfWeek

/** Sets the calendar's week days to the week that starts on the given day. */
class WeekDaysLambda(@JvmField val weekDays: MutableState<Any?>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(firstDay: Any?): Any? {
        val pivot = 7 - (firstDay as DayOfWeek).ordinal
        weekDays.value = ListUtils.concatLists(ListUtils.takeFrom(pivot, DaySources.DAYS), ListUtils.dropFrom(pivot, DaySources.DAYS))
        return Unit
    }
}
