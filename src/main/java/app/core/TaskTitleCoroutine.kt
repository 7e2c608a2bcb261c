/*
 * Picks a color and title for a task row from its task and optional event, then updates the row on
 * the main dispatcher.
 */
package app.core

import app.core.Gb0
import app.core.Rv
import app.core.k30
import java.io.IOException
import java.io.StringWriter
import java.time.LocalDate
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pixie.clear.todo.ui.task.TaskItem

/**
 * Suspend function that calculates the appropriate coloring and spannable title for a TaskItem and updates its corresponding row.
 */
suspend fun TaskRowHolder.taskTitle(row: TaskItem) {
    val theme = boardTheme
    // A start time of 0 ms means the row is left untouched.
    if (row.task.startTime.time == 0L) {
        return
    }
    var coloring = theme.secondaryColor
    val serializer = k30()

    val writer = StringWriter()
    try {
        val jsonWriter = Gb0(writer)
        jsonWriter.s = serializer.f
        jsonWriter.r = false
        jsonWriter.u = false
        serializer.c(row, TaskItem::class.java, jsonWriter)
    } catch (e: IOException) {
        throw Rv(e, 6)
    }
    writer.toString()

    val event = row.event
    event.toString()
    val title = if (event == null) {
        coloring = taskColor(row.task, theme)
        row.task.buildTitle(coloring)
    } else if (event.isPureEvent) {
        // Pure events keep the theme's secondaryColor.
        row.task.buildTitle(coloring, event.scheduleDate, event.isPureEvent)
    } else {
        // Rows without a day are treated as today.
        val date = row.day ?: LocalDate.now()
        if (row.isFixedDate) {
            // For today the current moment is used, so the color reflects now rather than
            // midnight.
            val shownDate = if (LocalDate.now() == date) {
                Date()
            } else {
                Date(startOfDayMillis(date))
            }
            coloring = taskColorAt(row.task, theme, shownDate)
            row.task.buildTitle(coloring, shownDate)
        } else {
            val dayStart = Date(startOfDayMillis(date))
            val nextDay = date.plusDays(1L)
            // Last millisecond of the day: if the next day starts at T, dayEnd is T - 1.
            val time = startOfDayMillis(nextDay) - 1
            val dayEnd = Date(time)
            row.occurrence.toString()
            // The cached occurrence wins; otherwise it is looked up within the day
            val occurrence = row.occurrence
                ?: occurrenceLoader.loadOccurrence(row.task, dayStart, dayEnd)
            // With no occurrence found, the color is computed for the current time.
            coloring = taskColorAt(row.task, theme, occurrence ?: Date())
            row.task.buildTitle(coloring, occurrence = occurrence)
        }
    }

    // updateRow runs on the main dispatcher; the computation above runs on the caller's context.
    withContext(Dispatchers.Main) {
        updateRow(title, coloring)
    }
}
