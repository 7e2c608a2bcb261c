/*
 * Runs the board queries on Room. Writes go through performSuspending on a writable connection
 * inside a transaction. getAll and getById return flows that createFlow re-runs whenever the
 * boards table changes. The insert statement binds a Board's seven columns in the order of its
 * column list. readBoard rebuilds a Board from a result row by column name, using the inherited
 * converters for the update time and BoardConverters for theme and filter. The connection-taking
 * insert adds the write to work the caller is already doing on its own connection.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import pixie.clear.todo.data.Board

class BoardDao_Impl(database: RoomDatabase) : BoardDao(database) {

    /**
     * INSERT OR REPLACE means a board whose id is already stored overwrites that row instead of
     * failing with a constraint error.
     */
    private val insertAdapter = object : EntityInsertAdapter<Board>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `boards` (`id`,`name`,`type`,`rank`,`theme`,`filter`,`update_time`) VALUES (?,?,?,?,?,?,?)"

        // Positions 1 to 7 follow the column list in createQuery. type and rank are widened to
        // Long because the statement binds integers as 64-bit values.
        override fun bind(statement: SQLiteStatement, entity: Board) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindLong(3, entity.type.toLong())
            statement.bindLong(4, entity.rank.toLong())
            statement.bindText(5, BoardConverters.fromTheme(entity.theme))
            statement.bindText(6, BoardConverters.fromFilter(entity.filter))
            // A null Date from the converter is stored as SQL NULL, since bindLong takes no null.
            val timestamp = converters.dateToTimestamp(entity.updateTime)
            if (timestamp == null) statement.bindNull(7) else statement.bindLong(7, timestamp)
        }
    }

    // Tag 0 is the boards update.
    private val updateAdapter = EntityUpdateAdapter(this, 0)

    override suspend fun insert(board: Board) {
        performSuspending(database, false, true) { connection: SQLiteConnection ->
            insertAdapter.insert(connection, board)
        }
    }

    /**
     * Opens no transaction of its own, so the write belongs to whatever the caller is running on
     * that connection.
     */
    override fun insert(connection: SQLiteConnection, board: Board) {
        insertAdapter.insert(connection, board)
    }

    override suspend fun update(board: Board) {
        performSuspending(database, false, true) { connection: SQLiteConnection ->
            updateAdapter.handle(connection, board)
        }
    }

    override suspend fun update(boards: List<Board>) {
        performSuspending(database, false, true) { connection: SQLiteConnection ->
            updateAdapter.handleMultiple(connection, boards)
        }
    }

    /**
     * Removes only the row with this board's id. When no row matches, nothing is deleted and no
     * error is raised.
     */
    override suspend fun deleteTasks(board: Board) {
        performSuspending(database, false, true) { connection: SQLiteConnection ->
            val statement = connection.prepare("DELETE FROM `boards` WHERE `id` = ?")
            // The statement is closed in finally, so a failing bind or step does not leave it
            // open.
            try {
                statement.bindText(1, board.id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override fun getAll(): Flow<List<Board>> =
        createFlow(database, false, arrayOf("boards")) { connection: SQLiteConnection ->
            // Lower rank first; within one rank the most recently updated boards first.
            val statement = connection.prepare("SELECT * FROM boards ORDER BY rank ASC, update_time DESC")
            try {
                val boards = ArrayList<Board>()
                // Each step moves to the next row and returns false after the last one, so an
                // empty table yields an empty list.
                while (statement.step()) {
                    boards.add(readBoard(statement))
                }
                boards
            } finally {
                statement.close()
            }
        }

    override fun getById(id: String): Flow<Board?> =
        createFlow(database, false, arrayOf("boards")) { connection: SQLiteConnection ->
            val statement = connection.prepare("SELECT * FROM boards WHERE id = ? LIMIT 1")
            try {
                statement.bindText(1, id)
                // A missing id emits null rather than throwing.
                if (statement.step()) readBoard(statement) else null
            } finally {
                statement.close()
            }
        }

    /**
     * Runs the MultiAction block on a read-only connection, outside a transaction. Its result is
     * cast to Int?, so a null result passes through.
     */
    override suspend fun getMaxRank(): Int? = performSuspending(database, true, false, MultiAction(8)) as Int?

    private fun readBoard(statement: SQLiteStatement): Board {
        // Columns are found by name, so their order in SELECT * does not matter. A NULL
        // update_time becomes null here and throws, because Board is given a non-null Date.
        val updateTime = converters.fromTimestamp(
            if (statement.isNull(getColumnIndexOrThrow(statement, "update_time"))) null
            else statement.getLong(getColumnIndexOrThrow(statement, "update_time"))
        ) ?: throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
        // Arguments follow Board's constructor order: id, name, type, rank, theme, filter, update
        // time. type and rank are narrowed back to Int.
        return Board(
            statement.getText(getColumnIndexOrThrow(statement, "id")),
            statement.getText(getColumnIndexOrThrow(statement, "name")),
            statement.getLong(getColumnIndexOrThrow(statement, "type")).toInt(),
            statement.getLong(getColumnIndexOrThrow(statement, "rank")).toInt(),
            BoardConverters.toTheme(statement.getText(getColumnIndexOrThrow(statement, "theme"))),
            BoardConverters.toFilter(statement.getText(getColumnIndexOrThrow(statement, "filter"))),
            updateTime
        )
    }
}
