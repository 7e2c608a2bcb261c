/*
 * Builds a task query from the current board's filter and collects its results. Each non-null
 * filter field adds one AND condition. id and category are bound as arguments; the other values
 * are written into the SQL text. level = 0 and state = 0 are always required.
 */
package app.core

import androidx.sqlite.db.SimpleSQLiteQuery
import pixie.ai.task.data.TaskDatabase
import pixie.clear.todo.data.Board

class TaskQueryLoader(
    private val owner: BoardCreateViewModel
) {
    suspend fun run() {
        val b = owner.repository
        val v = owner._board.value as Board
        val filter = v.filter
        val conditions = mutableListOf<String>()
        val args = mutableListOf<Any>()
        // Arguments must be added in the same order as their ? placeholders. For example, id 5
        // alone yields "SELECT * FROM tasks WHERE id = ? AND level = 0 AND state = 0 " with args
        // [5].
        filter.id?.let { conditions.add("id = ?"); args.add(it) }
        filter.category?.let { conditions.add("category = ?"); args.add(it) }
        filter.flag?.let { conditions.add("flag = ${it.toInt()}") }
        filter.progress?.let { conditions.add("progress = ${it.toInt()}") }
        filter.startTime?.let { conditions.add("start_time > $it") }
        filter.endTime?.let { conditions.add("end_time > $it") }
        conditions.add("level = 0")
        conditions.add("state = 0")
        val joined = conditions.joinToString(separator = " AND ")
        val str = if (joined.isEmpty()) "SELECT * FROM tasks" else "SELECT * FROM tasks WHERE $joined "
        val query = SimpleSQLiteQuery(str, args.toTypedArray())
        (b.database as TaskDatabase).taskDao.getTaskWithQuery(query).distinctValues().collect(BoardTasksCollector(owner, 1))
    }
}
