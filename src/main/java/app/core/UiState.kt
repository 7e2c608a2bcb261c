package app.core

import java.time.YearMonth

/** One month of the calendar, as the calendar's month callbacks hand it on (CalendarEventHandler). */
open class UiState(@JvmField val yearMonth: YearMonth) {
    /** The month's weeks, seven days each from the first day of the week (StateFlowHolder.monthOf). */
    @JvmField
    var weeks: List<List<TaskRef>> = emptyList()

    /** [yearMonth] under the name the calendar's month header reads it by. */
    @JvmField
    val currentMonth: YearMonth = yearMonth

    /** [yearMonth] under the name the month pager's readers use. */
    val month: YearMonth
        get() = yearMonth
}
