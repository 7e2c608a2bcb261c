package app.core

import app.core.Ae0
import kotlinx.coroutines.CoroutineScope
import pixie.clear.todo.data.Board

/** Waits on the gate when it is set, then runs the board DAO block for [Board.OVERDUE]. */
class BoardLoadCoroutine(
    val gate: BoardGate,
    val source: BoardViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When waitFirst is set, the load does not start until pending.h0() returns.
        if (gate.waitFirst) gate.pending.h0()
        val dao = source.boardDao
        Ae0.E0(
            BoardLoad(dao, Board.OVERDUE, 0),
            (dao.database),
            false,
            true
        )
    }
}
