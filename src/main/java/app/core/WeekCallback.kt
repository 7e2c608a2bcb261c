package app.core

/** The week pager's first visible page, for derivedStateOf. */
class WeekCallback(@JvmField val weekState: CalendarState, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = weekState.pager.firstVisibleItemIndex
}
