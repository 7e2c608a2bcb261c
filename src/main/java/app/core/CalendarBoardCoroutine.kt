package app.core

import java.time.LocalDate
import pixie.clear.todo.data.Board

/**
 * Type 2 boards follow a selected date. Other boards load events by board id, and type 5 passes no
 * id.
 */
private suspend fun calendarBoardCoroutine(board: Board, owner: BoardViewHolder2) {
    if (board.type != 2) {
                // Outside compact mode every board counts as checked. In compact mode the
                // per-board flag is stored under the board id and defaults to true.
                val isChecked = if (owner.isCompact) owner.prefs.getBoolean(board.id, true) else true
                val boardId = if (board.type == 5) null else board.id
                (owner.calendarBoarViewModel.loadEvents(boardId, isChecked)).intercept(BoardCollector(board, owner))
            } else {
                val calendarViewModel2 = owner.calendarBoarViewModel
                // Sets today's date only when no date is set yet, so a chosen date survives.
                calendarViewModel2.dateState.compareAndSetValue(null, LocalDate.now())
                val calendarViewModel3 = owner.calendarBoarViewModel
                calendarViewModel3.refresh()
                CombineFlow(
                    calendarViewModel3.dateState,
                    calendarViewModel3._calendarWatch,
                    CalendarWatchCombiner(calendarViewModel3, null)
                ).intercept(BoardCollector(owner, board))
            }
}
