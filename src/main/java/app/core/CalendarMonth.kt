package app.core

import java.time.YearMonth

/** One month of a month calendar. */
class CalendarMonth(yearMonth: YearMonth) : UiState(yearMonth)
