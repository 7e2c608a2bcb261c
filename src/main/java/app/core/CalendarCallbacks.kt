package app.core

import java.time.DayOfWeek

/**
 * The calendar as CalendarFragment holds it (ViewModelState is the calendar's own): [callback] takes the
 * calendar back to today (a double tap on the month title, ActionDispatcher case 8); the fragment tells it of a
 * switch between week and month view and of the first day of the week.
 */
open class CalendarCallbacks(@JvmField val callback: (Any?) -> Any?) {
    open fun onWeekModeChanged(weekMode: Boolean) {}

    open fun onWeekStart(firstDayOfWeek: DayOfWeek) {}
}
