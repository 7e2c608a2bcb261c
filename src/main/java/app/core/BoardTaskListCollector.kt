package app.core

import kotlinx.coroutines.flow.FlowCollector
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.task.TaskItem

/** Hands each loaded task list of a board card to its holder. */
class BoardTaskListCollector(
    private val owner: BoardViewHolder2,
    private val board: Board,
) : FlowCollector<List<TaskItem>> {
    override suspend fun emit(value: List<TaskItem>) {
        owner.onBoardsLoaded(value, board)
    }
}
