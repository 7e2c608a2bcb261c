package app.core

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows a date in the calendar: selects it (when [selectDate], the calendar's today highlight, is on) and moves
 * the month pager and the week pager to it, with their animation when animate is true.
 */
class LoadDatesLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val selectDate: Boolean,
    @JvmField val selection: DateSelector,
    @JvmField val weekState: CalendarState,
    @JvmField val monthState: StateFlowHolder,
    @JvmField val expandedState: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(date: Any?, animate: Any?): Any? {
        val day = date as LocalDate
        if (selectDate) {
            selection.clear()
            selection.add(day)
        }
        scope.launch {
            val month = YearMonth.from(day)
            val week = weekState.indexOfWeek(day)
            if (animate == true) {
                monthState.animateToMonth(month)
                if (week != null) weekState.pager.animateScrollToItem(week, 0)
            } else {
                monthState.scrollToMonth(month)
                if (week != null) weekState.pager.scrollToItem(week, 0)
            }
        }
        return Unit
    }
}
