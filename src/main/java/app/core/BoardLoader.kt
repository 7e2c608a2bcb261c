/*
 * Collects the board whose id matches _board's current value through BoardTasksCollector; a null
 * _board value makes the cast throw.
 */
package app.core

import pixie.clear.todo.data.Board

class BoardLoader(private val viewModel: BoardCreateViewModel) {
    suspend operator fun invoke() {
        FlowUtils.wrap(viewModel.boardViewModel.getBoardById((viewModel._board.value as Board).id))
            .collect(BoardTasksCollector(viewModel, 0))
    }
}
