/*
 * Reads and writes boards through the BoardDao of a BoardDatabase that is built with a
 * DatabaseCallback registered on it. Every board write stamps updateTime first. Removing a board's
 * tasks also deletes that board's tasks from the inherited task database. clearDatabases calls
 * flushWal on the task database and then on the board database.
 */
package app.core

import android.app.Application
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import pixie.ai.task.data.TaskDatabase
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardDatabase

class BoardViewModel : TaskRepository4 {
    /**
     * The BoardDao taken from pagingSourceFactory in the constructor; boardDao returns this same
     * object.
     */
    val executor: BoardDao
    val pagingSourceFactory: BoardDatabase

    val boardDao: BoardDao
        get() = executor

    /** Completed once a new board database has its default boards and welcome tasks. */
    @JvmField
    val gate = BoardGate()

    constructor(application: Application, string: String, database: String) : super(application, string) {
        // The callback is added to the builder before build(), so it is registered on the database
        // that build() returns.
        this.pagingSourceFactory = synchronized(this) {
            val builder = DatabaseBuilder.build(application, BoardDatabase::class.java, database)
            builder.callbacks.add(DatabaseCallback(this, application))
            builder.build()
        }
        // Must run after the database is built, because the DAO is obtained from it.
        this.executor = this.pagingSourceFactory.boardDao()
    }

    suspend fun updateBoard(category: Board) {
        // A board whose id is "0" gets a fresh id before insert, so it is stored under that new
        // id.
        if (category.id == "0") {
            category.id = BoardDatabaseProvider.newId()
        }
        category.updateTime = Date()
        this.executor.insert(category)
    }

    /** The boards as they are now (the first value of getBoardsLiveData). */
    suspend fun getAllBoards(): List<Board> =
        this.executor.getAll().first()

    fun getBoardsLiveData(): Flow<List<Board>> =
        this.executor.getAll()

    fun getBoardById(boardId: String): Flow<Board?> =
        this.executor.getById(boardId)

    /**
     * Unlike updateBoard, keeps the existing id and calls update instead of insert.
     */
    suspend fun touchBoard(category: Board) {
        category.updateTime = Date()
        this.executor.update(category)
    }

    /**
     * Tasks are deleted by board id from the task database before the board DAO's deleteTasks;
     * database must be a TaskDatabase or the cast throws.
     */
    suspend fun removeBoardTasks(category: Board) {
        (this.database as TaskDatabase).taskDao().deleteTasksByCategory(category.id)
        executor.deleteTasks(category)
    }

    suspend fun clearDatabases() {
        flushWal(this.database as TaskDatabase)
        flushWal(this.pagingSourceFactory)
    }
}
