package app.core

import android.view.View
import clear.todo.list.calendar.task.board.R

/**
 * The views of a task row that its swipe hint and its progress read: the row itself as root and as
 * swipeView (a SwipeLayout where the row can be swiped, item_board_task); the sub-task progress text
 * (secondView, progress_txt) and its container (fifthView, progress_layout), null where the row has
 * none.
 */
class TaskItemBinding(
    @JvmField val root: View,
    @JvmField val swipeView: View?,
    @JvmField val secondView: View?,
    @JvmField val fifthView: View?,
) {
    constructor(row: View) : this(row, row, row.findViewById(R.id.progress_txt), row.findViewById(R.id.progress_layout))
}
