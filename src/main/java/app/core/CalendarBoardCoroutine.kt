/*
 * Drives a board card's task list from the calendar view model, passing every emission to a
 * BoardTaskListCollector. Type 2 boards follow a combination of the selected date and the calendar
 * watch stream, and every other type follows loadEvents. The owner's calendarViewModel must
 * already be set, because each access asserts it non-null.
 */
package app.core

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import pixie.clear.todo.data.Board

private suspend fun calendarBoardCoroutine(board: Board, owner: BoardViewHolder2) {
    if (board.type != 2) {
                val isChecked = if (owner.isCompact) owner.prefs.getBoolean(board.id, true) else true
                // Type 5 asks loadEvents for a null board id rather than its own id.
                val boardId = if (board.type == 5) null else board.id
                (owner.calendarViewModel!!.loadEvents(boardId, isChecked)).collect(BoardTaskListCollector(owner, board))
            } else {
                val calendarViewModel2 = owner.calendarViewModel!!
                calendarViewModel2.dateState.compareAndSet(null, LocalDate.now())
                val calendarViewModel3 = owner.calendarViewModel!!
                calendarViewModel3.refresh()
                combine(
                    calendarViewModel3.dateState,
                    calendarViewModel3._calendarWatch,
                    CalendarWatchCombiner(calendarViewModel3)
                ).collect(BoardTaskListCollector(owner, board))
            }
}

/** Runs [calendarBoardCoroutine] for a board card; launched by BoardViewHolder2.bindItem. */
class CalendarBoardCoroutine(private val owner: BoardViewHolder2, private val board: Board) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = calendarBoardCoroutine(board, owner)
}
