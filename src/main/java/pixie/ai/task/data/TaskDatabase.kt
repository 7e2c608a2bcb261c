package pixie.ai.task.data

import androidx.room.RoomDatabase
import app.core.BoardDao
import app.core.Converters2
import app.core.RecordDao
import pixie.ai.task.data.model.TaskDao

/**
 * Room database that exposes the task, board and record DAOs and the Converters2 accessor.
 */
abstract class TaskDatabase : RoomDatabase() {
    abstract val taskDao: TaskDao
    abstract val boardDao : BoardDao
    abstract val recordDao : RecordDao
    abstract val converters2: Converters2

    // Room-style accessors the repositories call.
    fun taskDao(): TaskDao = taskDao

    fun eventDao(): Converters2 = converters2

    fun getKeyValueDao(): RecordDao = recordDao

    // The delete_log prune runs on this same database.
    fun getTimestampDao(): RecordDao = recordDao
}
