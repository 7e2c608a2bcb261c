package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import java.time.DayOfWeek
import java.time.YearMonth

/**
 * The state of a month calendar: its month range, first day of the week, out-date style and list
 * position (restored by MultiAction case 19 in that order).
 */
class MonthCalendarState(
    startMonth: YearMonth,
    endMonth: YearMonth,
    firstDayOfWeek: DayOfWeek,
    visibleMonth: YearMonth,
    outDateStyle: OutDateStyle,
    position: ListScrollPosition?,
) {
    @JvmField val startMonth: MutableState<YearMonth> = mutableStateOf(startMonth)
    @JvmField val endMonth: MutableState<YearMonth> = mutableStateOf(endMonth)
    @JvmField val firstDayOfWeek: MutableState<DayOfWeek> = mutableStateOf(firstDayOfWeek)
    @JvmField val outDateStyle: MutableState<OutDateStyle> = mutableStateOf(outDateStyle)

    /** Where the list starts: the saved position, else the visible month's place in the range. */
    @JvmField
    val listState: ListScrollState = ListScrollState(
        position ?: ListScrollPosition(monthIndex(startMonth, visibleMonth), 0)
    )

    @JvmField
    val firstVisibleMonth: State<CalendarMonth> = derivedStateOf {
        CalendarMonth(this.startMonth.value.plusMonths(listState.lazyListState.firstVisibleItemIndex.toLong()))
    }

    /** The list's item count (months from start to end) with the first day of the week and out-date style. */
    @JvmField
    val calendarInfo: State<CalendarInfo> = derivedStateOf {
        CalendarInfo(
            monthIndex(this.startMonth.value, this.endMonth.value) + 1,
            this.firstDayOfWeek.value,
            OutDateMode.valueOf(this.outDateStyle.value.name)
        )
    }

    private companion object {
        fun monthIndex(start: YearMonth, month: YearMonth): Int =
            ((month.year - start.year) * 12 + (month.monthValue - start.monthValue)).coerceAtLeast(0)
    }
}
