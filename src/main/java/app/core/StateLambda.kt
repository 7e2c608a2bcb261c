package app.core

/**
 * A function over a calendar state. Kind 0 is the item key of a month calendar's list (TaskLambda
 * kind 1): the month at that offset from the state's first month.
 */
class StateLambda(@JvmField val state: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(offset: Any?): Any? {
        val calendarState = state as MonthCalendarState
        return calendarState.startMonth.value.plusMonths((offset as Int).toLong())
    }
}
