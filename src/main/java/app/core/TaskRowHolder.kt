package app.core

import java.time.LocalDate
import java.util.Date
import pixie.ai.task.data.model.TaskEntity

/** The task row whose date line taskTitle (TaskTitleCoroutine.kt) fills: a board's task row. */
typealias TaskRowHolder = BaseViewHolder

/**
 * A task's date line in [color]: its day ("Today", "Tomorrow"... or the date) and time, the same
 * text the today widget shows (BundleUtils.buildDateText). [date] is the day of a page or an
 * event, [occurrence] the repeating task's occurrence shown; without either, the task's own date.
 */
fun TaskEntity.buildTitle(color: Int?, date: Date? = null, isPureEvent: Boolean = false, occurrence: Date? = null): CharSequence =
    BundleUtils.buildDateText(this, color, date, isPureEvent, occurrence, 0)

/** The colour of a task's date line: the warning colour once the task is overdue. */
fun taskColor(task: TaskEntity, theme: Any?): Int = BundleUtils.dateColor(task, theme)

/** The colour of a task's date line for the occurrence at [date]. */
fun taskColorAt(task: TaskEntity, theme: Any?, date: Date): Int = BundleUtils.dateColorAt(task, theme, date)

/** The first instant of [date] in the device's zone. */
fun startOfDayMillis(date: LocalDate): Long = DateUtils.toEpochMillis(date)

/** The task's occurrence between the two instants by its own rule (a task that doesn't repeat: its date). */
@Suppress("UnusedReceiverParameter")
fun TaskEventRepository.loadOccurrence(task: TaskEntity, from: Date, to: Date): Date? =
    task.findOccurrence(from, false)?.takeIf { !it.after(to) }
