@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.core

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import java.time.LocalDate

/** The calendar's helpers for its month and week pages and its flags. */
object CalendarHelpers {
    /** The first selected day of a month page, its weeks in order; null when none is selected. */
    @JvmStatic
    fun findDateInMonth(weeks: List<List<TaskRef>>, selected: List<LocalDate>): LocalDate? =
        weeks.firstNotNullOfOrNull { week -> week.firstOrNull { it.date in selected }?.date }

    /** The first selected day of a week; null when none is selected. */
    @JvmStatic
    fun findDateInWeek(days: List<WeekDay>, selected: List<LocalDate>): LocalDate? =
        days.firstOrNull { it.date in selected }?.date

    /** Sets the flag of state. */
    @JvmStatic
    fun updateFlag(state: ToggleState, value: Boolean) {
        state.state.value = value
    }
}

/** The week the week pager is on: the page of its first visible item. */
val CalendarState.weekState: State<WeekRange>
    get() = derivedStateOf { pageCache.get(pager.firstVisibleItemIndex) as WeekRange }

/** [weekState] under the name RefreshAction reads it by. */
val CalendarState.range: State<WeekRange>
    get() = weekState

/** [weekState] under the name the month selection reads it by. */
val CalendarState.weekFlow: State<WeekRange>
    get() = weekState

/** Shows the week of date at once; a date with no page is ignored. */
suspend fun CalendarState.scrollToDate(date: LocalDate) {
    indexOfWeek(date)?.let { pager.scrollToItem(it, 0) }
}

/** Moves to the week of date with the list's animation; a date with no page is ignored. */
suspend fun CalendarState.animateToDate(date: LocalDate) {
    indexOfWeek(date)?.let { pager.animateScrollToItem(it, 0) }
}
