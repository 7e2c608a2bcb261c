package app.core

import androidx.sqlite.SQLiteConnection
import pixie.clear.todo.data.Board

/** A board write on a held connection (BoardLoadCoroutine's block): kind 0 inserts the board, or replaces the stored one of its id. */
class BoardLoad(private val dao: BoardDao, private val board: Board, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            0 -> dao.insert(connection, board)
        }
    }
}
