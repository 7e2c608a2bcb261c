package app.core

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import pixie.clear.todo.ui.board.TaskBoardFragment

class TaskBoardLoader2(
    private val fragment: TaskBoardFragment,
    private val forceRefresh: Boolean
) {
    /**
     * Two subscriptions: the first emission is sorted and shown at once, then a second
     * observeTasks flow keeps updating the board.
     */
    suspend fun load() {
        val currentBoard = fragment.board
        // Boards of type 5 load their tasks without a board id
        val boardId = if (currentBoard.type == 5) null else currentBoard.id

        // Show the first loaded list right away
        fragment.updateTasks(
            ItemType.sortForBoard(fragment.viewModel.observeTasks(boardId, forceRefresh).first(), fragment.board)
        )

        // Keep the board updated with later emissions
        coroutineScope(ZipFlow(ActionFlow(MultiAction(17), fragment.viewModel.observeTasks(boardId, forceRefresh), null), FragmentAction(fragment, 1), null))
    }
}
