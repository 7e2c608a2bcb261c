package app.core

import java.time.DayOfWeek

/**
 * What the calendar tells its host: a settings change (callback), the switch between week and
 * month view, and the first day of the week.
 */
open class CalendarCallbacks(@JvmField val callback: (Any?) -> Any?) {
    open fun onWeekModeChanged(weekMode: Boolean) {}

    open fun onWeekStart(firstDayOfWeek: DayOfWeek) {}
}
