/*
 * Collects the board items from the adapter's current list in display order, gives each board a
 * rank from its position, hides the fragment's tooltip, stamps every board with a fresh update
 * time and saves them all in one DAO update.
 */
package app.core

import java.util.Date
import pixie.clear.todo.TodoApp
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.board.BoardListFragment

/**
 * Stores the order of the boards as currently shown in the board list.
 */
class BoardOrderCoroutine(
    private val fragment: BoardListFragment,
) {

    suspend fun run() {

        val boards = mutableListOf<Board>()
        fragment.boardsAdapter.currentItems.forEach {
            if (it is BoardItem) {
                boards.add(it.board)
            }
        }

        for ((index, board) in boards.withIndex()) {
            // Ranks start at 99, so the third shown board gets rank 101.
            board.rank = index + 99
        }
        fragment.showTooltip = false

        val app = TodoApp.instance
        val services = app.getServices()

        for (board in boards) {
            board.updateTime = Date()
        }
        services.boardDao.update(boards)

    }
}
