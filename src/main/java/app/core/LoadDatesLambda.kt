package app.core

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows a date in the calendar: selects it (when [selectDate], the calendar's today highlight, is on) and moves
 * the pager shown (the month pager when the calendar is expanded, else the week pager) to it, with its animation
 * when animate is true. The hidden pager stays: its moves would tell the owner of a month or week not shown.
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
            if (expandedState.value == true) {
                val month = YearMonth.from(day)
                if (animate == true) monthState.animateToMonth(month) else monthState.scrollToMonth(month)
            } else {
                val week = weekState.indexOfWeek(day) ?: return@launch
                if (animate == true) weekState.pager.animateScrollToItem(week, 0) else weekState.pager.scrollToItem(week, 0)
            }
        }
        return Unit
    }
}
