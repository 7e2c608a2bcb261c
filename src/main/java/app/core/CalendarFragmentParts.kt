package app.core

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import pixie.ai.task.data.model.Event

/** The first day of the calendar's weeks (the "task_week_starts_on" setting). */
fun CalendarFragment.firstDayOfWeek(): java.time.DayOfWeek = DateUtils.firstDayOfWeek()

/** A moment as a task stores it: seconds and milliseconds cleared. */
fun Date.toTaskTime(): Date = LifecycleUtils.normalizeDate(this)

/** The start of the day, in epoch milliseconds. */
fun LocalDate.toEpochMillis(): Long = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

/** An occurrence marked done (state 3; 1 is open, 2 removed). */
val Event.isCompleted: Boolean
    get() = state == 3
