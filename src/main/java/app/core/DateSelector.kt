package app.core

import androidx.compose.runtime.mutableStateListOf
import java.time.LocalDate

/** The calendar's selected days: a snapshot list (a change recomposes its readers). */
class DateSelector private constructor(private val days: MutableList<LocalDate>) : MutableList<LocalDate> by days {
    constructor() : this(mutableStateListOf())

    /** The selected days as they are now. */
    fun getState(): Snapshot = Snapshot(days.toList())

    /** A copy of the selected days (the calendar's effects key on it). */
    class Snapshot(@JvmField val selection: List<LocalDate>)
}
