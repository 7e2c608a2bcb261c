/*
 * Lets a BoardViewHolder2 be passed as a suspend block that collects its view model's board values
 * through BoardStateCollector.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import pixie.clear.todo.data.Board

/**
 * Collects the board state of the view's board view model.
 */
class BoardObserver(private val view: BoardViewHolder2, private val board: Board) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        // The flag is passed as a ref, so a change made by the collector carries over to later
        // emissions.
        val firstTime = BooleanRef(0)
        firstTime.element = true

        // boardViewModel must be set before observe runs, and null board values are dropped before
        // they reach the collector.
        view.boardViewModel!!._board.filterNotNull().collect(BoardStateCollector(view, board, firstTime))
    }
}
