package app.core

import java.time.YearMonth

/** One month of the calendar, as the calendar's month callbacks hand it on (CalendarEventHandler). */
open class UiState(@JvmField val yearMonth: YearMonth)
