/*
 * Keeps the calendar views in step after a selection. In range mode, it moves the week state to
 * the selected date within the current month grid. Otherwise, it moves the month view to the month
 * of the selected week day. Either way, it scrolls first, then animates, and finally clears
 * onDone.
 */
package app.core

import java.time.LocalDate
import java.time.YearMonth

class MonthSelectionCoroutine(
    private val isRangeMode: Boolean,
    private val viewModel: StateFlowHolder,
    private val zone: DateSelector,
    private val state: CalendarState,
    private val onDone: ToggleState
) {
    suspend fun run() {
        if (isRangeMode) {
            val endDate: LocalDate =
                CalendarHelpers.findDateInMonth(viewModel.monthFlow.value.weeks, zone)
                    ?: viewModel.monthFlow.value.weeks.last().last().date
            state.scrollToDate(endDate)
            state.animateToDate(endDate)
        } else {
            val month: YearMonth =
                WeekRange.month(
                    CalendarHelpers.findDateInWeek(state.weekFlow.value.days, zone)
                        ?: state.weekFlow.value.days.first().date,
                )
            viewModel.scrollToMonth(month)
            viewModel.animateToMonth(month)
        }
        CalendarHelpers.updateFlag(onDone, false)
    }
}
