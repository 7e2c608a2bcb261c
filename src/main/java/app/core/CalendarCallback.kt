package app.core

import java.time.LocalDate

/**
 * A day callback over one of the calendar's selections. Kinds 0 and 1 make the day the only one selected, 2
 * drops it from the selection, 3 adds it.
 */
class CalendarCallback(@JvmField val selection: DateSelector, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(date: Any?): Any? {
        val day = date as LocalDate
        when (kind) {
            0, 1 -> {
                selection.clear()
                selection.add(day)
            }
            2 -> selection.remove(day)
            else -> if (!selection.contains(day)) selection.add(day)
        }
        return Unit
    }
}
