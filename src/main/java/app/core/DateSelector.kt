package app.core

import androidx.compose.runtime.mutableStateListOf
import java.time.LocalDate

/** The calendar's selected days: a snapshot list (a change recomposes its readers). */
class DateSelector private constructor(private val days: MutableList<LocalDate>) : MutableList<LocalDate> by days {
    constructor() : this(mutableStateListOf())
}
