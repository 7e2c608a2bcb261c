/*
 * Loads the board list by intercepting the fragment view model's state with a BoardListUpdater.
 */
package app.core

import pixie.clear.todo.ui.board.BoardListFragment

class BoardListLoader(private val fragment: BoardListFragment) {
    suspend fun load() {
        val vm = fragment.boardListViewModel
        vm.state.intercept(BoardListUpdater(fragment, 1))
    }
}
