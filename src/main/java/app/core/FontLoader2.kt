/*
 * Builds the week-start choices offered in task settings from string resources, pairing each
 * localized label with the day number that is stored.
 */
package app.core

import android.content.Context
import clear.todo.list.calendar.task.board.R

/** The week starts the task settings offer ("task_week_starts_on": 0 Sunday, 1 Monday, 6 Saturday). */
object FontLoader2 {
    @JvmStatic
    fun weekStartPairs(context: Context): List<OperationInfo> = listOf(
        OperationInfo(context.getString(R.string.week_start_sunday), 0),
        OperationInfo(context.getString(R.string.week_start_monday), 1),
        OperationInfo(context.getString(R.string.week_start_saturday), 6),
    )

    /**
     * Returns the same three entries as weekStartPairs, built again on each call.
     */
    @JvmStatic
    fun weekStartOptions(context: Context): List<OperationInfo> = weekStartPairs(context)
}
