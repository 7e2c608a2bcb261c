package app.core

import pixie.clear.todo.data.Board

/**
 * Collects the board state of the view's board view model.
 */
class BoardObserver(private val view: BoardViewHolder2, private val board: Board) {

    suspend fun observe() {
        val firstTime = BooleanRef(0)
        // Starts true; the collector gets this same reference, so its changes carry across
        // emissions.
        firstTime.element = true

        view.boardViewModel._board.collect(BoardFlowCollector(view, board, firstTime, 0))
    }
}
