package app.core

/** Clears one of the calendar's selections (kind names which, as for [CalendarCallback]). */
class CalendarCallback2(@JvmField val selection: DateSelector, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        selection.clear()
        return Unit
    }
}
