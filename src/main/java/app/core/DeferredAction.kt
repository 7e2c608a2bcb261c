package app.core

import pixie.clear.todo.ui.board.BoardListFragment

/**
 * Runs after a board list update, posted to the list (BoardListUpdater). Case 4: one board was
 * added at the end of items, and the list scrolls to it.
 */
class DeferredAction(private val caseId: Int, private val target: Any?, private val items: List<*>) : Runnable {
    override fun run() {
        if (caseId == 4) {
            (target as BoardListFragment).binding.recyclerView.smoothScrollToPosition(items.size - 1)
        }
    }
}
