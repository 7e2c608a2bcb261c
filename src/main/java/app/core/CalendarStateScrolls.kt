package app.core

import java.time.LocalDate

/** Shows the week of date at once, as CalendarState.scrollToDate does (a date with no page is ignored). */
suspend fun CalendarState.i(date: LocalDate) {
    val page = indexOfWeek(date) ?: return
    pager.scrollToItem(page, 0)
}

/** Moves to the week of date with the pager's animation, as CalendarState.animateToDate does. */
suspend fun CalendarState.g(date: LocalDate) {
    val page = indexOfWeek(date) ?: return
    pager.animateScrollToItem(page, 0)
}
