package app.core

class MonthNavigationCoroutine(
    val forward: Boolean,
    val dayState: CalendarState,
    val calendarState: StateFlowHolder,
) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        // Both branches cast state values and throw ClassCastException if they hold another type.
        if (forward) {
            // Go to the day before the first day in the range
            val firstDay = (dayState.weekState.value as WeekRange).days.first()
            // first() throws NoSuchElementException when the week range has no days.
            dayState.scrollToDate(firstDay.date.minusDays(1))
        } else {
            // Jump to previous month logic
            val current = (calendarState.uiState.value as UiState).month
            val prev = current.minusMonths(1)
            calendarState.showMonth(prev)
        }
    }
}
