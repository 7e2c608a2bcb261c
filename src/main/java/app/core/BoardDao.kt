package app.core

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import pixie.ai.task.data.model.Converters
import pixie.clear.todo.data.Board

/**
 * Board queries. The database and the date converters sit here so that the query blocks
 * (ActionHandler, EntityUpdateAdapter) can reach them through the dao they are given.
 */
abstract class BoardDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val converters: Converters = Converters()

    /**
     * Inserts the board, or replaces the stored board with the same id.
     */
    abstract suspend fun insert(board: Board)

    /** The same insert on a connection already held (BoardLoad's block). */
    abstract fun insert(connection: SQLiteConnection, board: Board)

    abstract suspend fun update(board: Board)

    abstract suspend fun update(boards: List<Board>)

    /**
     * Deletes the board row itself; its tasks live in the task database.
     */
    abstract suspend fun deleteTasks(board: Board)

    /**
     * All boards by rank, the most recently updated first within one rank.
     */
    abstract fun getAll(): Flow<List<Board>>

    abstract fun getById(id: String): Flow<Board?>

    /** The highest stored rank, null when there is no board. */
    abstract suspend fun getMaxRank(): Int?
}
