package app.core

import androidx.compose.runtime.mutableStateListOf
import java.time.LocalDate

/**
 * The calendar's selected days: a snapshot list (a change recomposes its readers). [getState] gives the
 * selection as it stands, the value the calendar's effects are keyed on.
 */
class DateSelector private constructor(private val days: MutableList<LocalDate>) : MutableList<LocalDate> by days {
    constructor() : this(mutableStateListOf())

    /** The selection as it stands now. */
    class Selection(@JvmField val selection: List<LocalDate>)

    fun getState(): Selection = Selection(days.toList())

    /** Replaces the selection with dates. */
    fun select(dates: List<LocalDate>) {
        if (days != dates) {
            days.clear()
            days.addAll(dates)
        }
    }
}
