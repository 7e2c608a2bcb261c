package app.core

import java.time.DayOfWeek
import java.time.LocalDate

/**
 * The calendar's side of CalendarCallbacks, which the calendar hands to CalendarFragment (CalendarEventHandler
 * case 1): [callback] goes back to today, [onRefresh] refreshes the days' task counts (the dots), [onSelectionChanged] and [onDaysSelected]
 * select days in the calendar, [showTip] shows a tip under the month title; the fragment tells the calendar of
 * a switch between week and month and of the first day of the week.
 */
class ViewModelState(
    callback: (Any?) -> Any?,
    @JvmField val onRefresh: () -> Unit,
    @JvmField val onSelectionChanged: (List<LocalDate>, Boolean) -> Unit,
    @JvmField val onDaysSelected: (List<LocalDate>) -> Unit,
    @JvmField val showTip: (String?) -> Unit,
    private val weekModeChanged: (Boolean) -> Unit,
    private val weekStart: (DayOfWeek) -> Unit,
) : CalendarCallbacks(callback) {
    override fun onWeekModeChanged(weekMode: Boolean) = weekModeChanged(weekMode)

    override fun onWeekStart(firstDayOfWeek: DayOfWeek) = weekStart(firstDayOfWeek)
}
