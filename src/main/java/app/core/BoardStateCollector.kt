package app.core

import kotlinx.coroutines.flow.FlowCollector
import pixie.clear.todo.data.Board

/**
 * Hands each state of a board card's board to the holder. The first state resets the card's
 * progress until the tasks are loaded; later ones keep it.
 */
class BoardStateCollector(
    private val view: BoardViewHolder2,
    private val board: Board,
    private val firstTime: BooleanRef,
) : FlowCollector<Any> {
    /** value is the board view model's board (a Board). */
    override suspend fun emit(value: Any) {
        val first = firstTime.element
        firstTime.element = false
        view.onBoardChanged(value as Board, first)
    }
}
