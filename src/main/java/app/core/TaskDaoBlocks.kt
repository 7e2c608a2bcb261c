package app.core

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteProgram
import kotlinx.coroutines.CoroutineScope
import pixie.ai.task.data.model.TaskEntity
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The write adapters and query blocks TaskDaoImpl hands to Room. Each tag picks one DAO method's
// work, as the comments in TaskDaoImpl describe.

private const val TASK_COLUMNS =
    "(`id`,`title`,`progress`,`category`,`parent_id`,`create_time`,`update_time`,`is_all_day`,`start_time`,`end_time`,`repeat_freq`,`repeat_rule`,`location`,`notes`,`attachments`,`rank`,`flag`,`reminder_type`,`reminder_time`,`level`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

private fun bindTask(dao: TaskDaoImpl, statement: SQLiteStatement, task: TaskEntity) {
    statement.bindText(1, task.id)
    statement.bindText(2, task.title)
    statement.bindLong(3, task.progress.toLong())
    statement.bindText(4, task.category)
    statement.bindText(5, task.parentId)
    bindTimestamp(statement, 6, dao.converters.dateToTimestamp(task.createTime))
    bindTimestamp(statement, 7, dao.converters.dateToTimestamp(task.updateTime))
    statement.bindLong(8, if (task.isAllDay) 1L else 0L)
    bindTimestamp(statement, 9, dao.converters.dateToTimestamp(task.startTime))
    bindTimestamp(statement, 10, dao.converters.dateToTimestamp(task.endTime))
    statement.bindLong(11, task.repeatFreq.toLong())
    statement.bindText(12, task.ruleStr)
    statement.bindText(13, task.location)
    statement.bindText(14, task.notes)
    statement.bindText(15, task.attachments)
    statement.bindLong(16, task.rank.toLong())
    statement.bindLong(17, task.flag.toLong())
    statement.bindLong(18, task.reminderType.toLong())
    statement.bindLong(19, task.reminderOffset)
    statement.bindLong(20, task.level.toLong())
    statement.bindLong(21, task.state.toLong())
}

private fun bindTimestamp(statement: SQLiteStatement, index: Int, timestamp: Long?) {
    if (timestamp == null) statement.bindNull(index) else statement.bindLong(index, timestamp)
}

private fun <R> use(statement: SQLiteStatement, block: (SQLiteStatement) -> R): R {
    try {
        return block(statement)
    } finally {
        statement.close()
    }
}

private fun readTasks(dao: TaskDaoImpl, statement: SQLiteStatement): List<TaskEntity> =
    use(statement) {
        val tasks = ArrayList<TaskEntity>()
        while (it.step()) {
            tasks.add(dao.readTaskEntity(it))
        }
        tasks
    }

/**
 * The tasks table's writes by kind: 0 inserts (a conflicting id aborts, or is replaced through
 * insertOrReplace and the list insert), 1 deletes by id, 2 updates by id.
 */
class EntityAdapter(private val dao: TaskDaoImpl, private val kind: Int) {
    private val abortInsert = object : EntityInsertAdapter<TaskEntity>() {
        override fun createQuery(): String = "INSERT OR ABORT INTO `tasks` $TASK_COLUMNS"

        override fun bind(statement: SQLiteStatement, entity: TaskEntity) = bindTask(dao, statement, entity)
    }

    private val replaceInsert = object : EntityInsertAdapter<TaskEntity>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `tasks` $TASK_COLUMNS"

        override fun bind(statement: SQLiteStatement, entity: TaskEntity) = bindTask(dao, statement, entity)
    }

    private val deleteOrUpdate: EntityDeleteOrUpdateAdapter<TaskEntity> =
        if (kind == 1) {
            object : EntityDeleteOrUpdateAdapter<TaskEntity>() {
                override fun createQuery(): String = "DELETE FROM `tasks` WHERE `id` = ?"

                override fun bind(statement: SQLiteStatement, entity: TaskEntity) {
                    statement.bindText(1, entity.id)
                }
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            (EntityUpdateAdapter(dao, 2) as EntityDeleteOrUpdateAdapter<TaskEntity>)
        }

    fun insert(connection: SQLiteConnection, task: TaskEntity, replace: Boolean): Long =
        (if (replace) replaceInsert else abortInsert).insertAndReturnId(connection, task)

    fun insert(connection: SQLiteConnection, tasks: List<TaskEntity>) {
        replaceInsert.insert(connection, tasks)
    }

    /** Deletes (kind 1) or updates (kind 2); returns the number of rows changed. */
    fun handle(connection: SQLiteConnection, task: TaskEntity): Int = deleteOrUpdate.handle(connection, task)

    fun handleMultiple(connection: SQLiteConnection, tasks: List<TaskEntity>): Int =
        deleteOrUpdate.handleMultiple(connection, tasks)
}

/** Inserts delete_log rows. kind 2 is the only use. */
class StatementPool(private val kind: Int) {
    private val insertLog = object : EntityInsertAdapter<DeleteLog>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `delete_log` (`id`,`task_id`,`create_time`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: DeleteLog) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.taskId)
            statement.bindLong(3, entity.createTime.time)
        }
    }

    fun insert(connection: SQLiteConnection, logs: List<DeleteLog>) {
        insertLog.insert(connection, logs)
    }
}

/** One task write: 0 insert or replace, 1 insert, 2 delete, 3 update. */
class TaskWriteBlock(private val dao: TaskDaoImpl, private val task: TaskEntity, private val tag: Int) :
    (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any =
        when (tag) {
            0 -> dao.insertAdapter.insert(connection, task, true)
            1 -> dao.insertAdapter.insert(connection, task, false)
            2 -> dao.deleteAdapter.handle(connection, task)
            else -> dao.updateAdapter.handle(connection, task)
        }
}

/** A list write: 0 inserts delete logs, 1 inserts tasks, 2 updates tasks, 3 deletes tasks. */
class TaskListWriteBlock(private val dao: TaskDaoImpl, private val items: List<*>, private val tag: Int) :
    (SQLiteConnection) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection) {
        when (tag) {
            0 -> dao.statementPool.insert(connection, items as List<DeleteLog>)
            1 -> dao.insertAdapter.insert(connection, items as List<TaskEntity>)
            2 -> dao.updateAdapter.handleMultiple(connection, items as List<TaskEntity>)
            else -> dao.deleteAdapter.handleMultiple(connection, items as List<TaskEntity>)
        }
    }
}

/** Runs sql with each id bound as text, one per placeholder. kind 1 is the only use. */
class DeleteByIdsBlock(private val sql: String, private val kind: Int, private val ids: List<String>) :
    (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        use(connection.prepare(sql)) { statement ->
            ids.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
            statement.step()
        }
    }
}

/**
 * A delete with one text argument: 3 deletes the task with that id, 4 deletes the tasks of that
 * category and returns how many rows went.
 */
class SingleArgStatement(private val arg: String, private val tag: Int) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any {
        val sql = if (tag == 4) "DELETE FROM tasks WHERE category = ?" else "DELETE FROM tasks WHERE id = ?"
        use(connection.prepare(sql)) { statement ->
            statement.bindText(1, arg)
            statement.step()
        }
        return if (tag == 4) getTotalChangedRows(connection) else Unit
    }
}

internal fun logsFor(tasks: List<TaskEntity>): List<DeleteLog> = tasks.map { DeleteLog(UUID.randomUUID().toString(), it.id) }

/** Deletes the task and records its id in delete_log, in one transaction. */
class DeleteAndLogBlock(private val dao: TaskDaoImpl, private val task: TaskEntity, private val unused: Any?) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val deleted = dao.delete(task)
        dao.insertDeleteLogs(logsFor(listOf(task)))
        return deleted
    }
}

/** Deletes the tasks and records their ids in delete_log, in one transaction. */
class DeleteTasksLogBlock(private val dao: TaskDaoImpl, private val tasks: List<TaskEntity>, private val unused: Any?) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return suspendCoroutineUninterceptedOrReturn { continuation -> LifecycleUtils.loadTasks(dao, tasks, continuation) }
    }
}

/** Deletes oldTasks, then inserts newTasks, in one transaction. */
class TransactionBlock(
    private val dao: TaskDaoImpl,
    private val oldTasks: List<TaskEntity>,
    private val newTasks: List<TaskEntity>,
    private val unused: Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> AndroidUtils.awaitTasks(dao, oldTasks, newTasks, continuation) }
}

/** The id of the most recently inserted task. kind 2 is the only use. */
class LastInsertIdBlock(private val kind: Int) : (SQLiteConnection) -> String {
    override fun invoke(connection: SQLiteConnection): String =
        use(connection.prepare("SELECT id FROM tasks ORDER BY rowid DESC LIMIT 1")) { statement ->
            if (!statement.step()) {
                throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.")
            }
            statement.getText(0)
        }
}

/** The number of tasks at level. kind 1 is the only use. */
class ConnectionBlock(private val level: Int, private val kind: Int) : (SQLiteConnection) -> Int {
    override fun invoke(connection: SQLiteConnection): Int =
        use(connection.prepare("SELECT COUNT(*) FROM tasks WHERE level = ?")) { statement ->
            statement.bindLong(1, level.toLong())
            if (statement.step()) statement.getLong(0).toInt() else 0
        }
}

/** Runs block as a read on database, for a blocking DAO method. */
class CountBlock(
    private val database: RoomDatabase,
    private val block: (SQLiteConnection) -> Any?,
    private val unused: Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = performSuspending(database, true, false, block)
}

/** Hands a caller's bindings on to the pooled query. */
class QueryBinder(private val statement: RoomSQLiteQuery) : SupportSQLiteProgram {
    override fun bindNull(index: Int) = statement.bindNull(index)

    override fun bindLong(index: Int, value: Long) = statement.bindLong(index, value)

    override fun bindDouble(index: Int, value: Double) = statement.bindDouble(index, value)

    override fun bindString(index: Int, value: String) = statement.bindString(index, value)

    override fun bindBlob(index: Int, value: ByteArray) = statement.bindBlob(index, value)

    override fun clearBindings() = statement.clearBindings()

    override fun close() {}
}

/** The id of the first task with this title, progress and level, or null. */
class TaskIdQuery(private val title: String, private val progress: Int, private val level: Int) :
    (SQLiteConnection) -> String? {
    override fun invoke(connection: SQLiteConnection): String? =
        use(connection.prepare("SELECT id FROM tasks WHERE title = ? AND progress = ? AND level = ? LIMIT 1")) { statement ->
            statement.bindText(1, title)
            statement.bindLong(2, progress.toLong())
            statement.bindLong(3, level.toLong())
            if (statement.step()) statement.getText(0) else null
        }
}

/**
 * Whole-table task reads: 0 tasks that are not moods, 1 top-level tasks, 2 moods, 3 open tasks,
 * 4 every task, 5 the open top-level tasks that are not moods.
 */
class TaskQueryFunction(private val dao: TaskDaoImpl, private val kind: Int) : (SQLiteConnection) -> List<TaskEntity> {
    override fun invoke(connection: SQLiteConnection): List<TaskEntity> {
        val sql = when (kind) {
            0 -> "SELECT * FROM tasks WHERE category NOT LIKE 'mood_%'"
            1 -> "SELECT * FROM tasks WHERE parent_id = ''"
            2 -> "SELECT * FROM tasks WHERE category LIKE 'mood_%' ORDER BY create_time ASC"
            3 -> "SELECT * FROM tasks WHERE progress != 100"
            4 -> "SELECT * FROM tasks"
            else -> "SELECT * FROM tasks WHERE parent_id = '' AND progress != 100 AND state = 0 AND category NOT LIKE 'mood_%'"
        }
        return readTasks(dao, connection.prepare(sql))
    }
}
