/*
 * Checks that a board written through BoardViewModel can be read back by its id. It also checks
 * that a task and its event written to task.db can still be read after that database is closed and
 * opened again through TaskDatabaseProvider.
 */
package pixie.clear.todo

import app.core.BoardViewModel
import app.core.TaskDatabaseProvider
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pixie.ai.task.data.model.EventEntity
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.Board

/** board.db and task.db as the program opens them: rows written through the DAOs are read back and kept. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    @Test
    fun boardTaskAndEventAreStoredAndKeptOnReopen() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as TodoApp
        val boards = BoardViewModel(app, "task.db", "board.db")
        val board = Board(name = "Groceries")
        boards.updateBoard(board)
        // The filter on the new board's id keeps the check to the one row written here, whatever
        // other boards the database already holds.
        assertEquals(listOf("Groceries"), boards.getAllBoards().filter { it.id == board.id }.map { it.name })

        val tasks = TaskDatabaseProvider.instance.getDatabase(app, "task.db")
        tasks.taskDao.insert(TaskEntity(id = "t1", title = "Milk", category = board.id))
        // The second argument ties the event to task t1, and the last check reads it back as
        // taskId.
        tasks.converters2.insert(EventEntity("e1", "t1", 0, Date(1000L), Date(1000L), Date(2000L)))
        tasks.close()
        // The provider's databases are cleared after closing, so the reopen below goes through the
        // provider again.
        TaskDatabaseProvider.databases.clear()

        val reopened = TaskDatabaseProvider.instance.getDatabase(app, "task.db")
        assertEquals("Milk", reopened.taskDao.getTaskById("t1")!!.title)
        assertEquals("t1", reopened.converters2.getEventById("e1")!!.taskId)
    }
}
