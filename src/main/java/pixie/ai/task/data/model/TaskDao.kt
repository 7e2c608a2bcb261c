/*
 * Declares the task storage operations that the database hands out through taskDao(): inserting,
 * updating and deleting TaskEntity rows, lookups by id, parent, board, category and title, and
 * time-range queries. Suspend members return a single result to a coroutine, while Flow members
 * give observers a stream of lists. Some delete members take DeleteLog entries into account
 * alongside the task rows.
 */
package pixie.ai.task.data.model

import app.core.DeleteLog
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface TaskDao {

    suspend fun insert(taskEntity: TaskEntity): Long

    suspend fun insertTasks(tasks: List<TaskEntity>)

    suspend fun update(taskEntity: TaskEntity): Int

    suspend fun delete(taskEntity: TaskEntity): Int

    suspend fun deleteAndLog(task: TaskEntity): Int

    suspend fun deleteTasksAndLog(tasks: List<TaskEntity>)

    suspend fun insertDeleteLogs(logs: List<DeleteLog>)

    suspend fun getLastInsertedTaskId(): String

    suspend fun getTaskByTargetParams(title: String): TaskEntity?

    suspend fun getTaskIdByTargetParams(title: String, progress: Int, level: Int): String?

    suspend fun updateTasks(tasks: List<TaskEntity>)

    suspend fun insertOrReplace(taskEntity: TaskEntity): Long

    suspend fun deleteTasks(tasks: List<TaskEntity>)

    suspend fun getTasksByBoard(boardId: String): List<TaskEntity>

    suspend fun getSubTasks(parentId: String): List<TaskEntity>

    suspend fun getParentTasks(): List<TaskEntity>

    suspend fun getNormalTasks(): List<TaskEntity>

    suspend fun getParentTask(id: String): TaskEntity?

    fun getTaskCountByLevel(level: Int): Int

    suspend fun getSubTasksFromParentIds(parentIds: List<String>): List<TaskEntity>

    /**
     * Both the id and the result are nullable, so callers must handle a null task.
     */
    suspend fun getTaskById(id: String?): TaskEntity?


    fun loadTasksByCategory(cat: String): Flow<List<TaskEntity>>

    /**
     * Time bounds are Long timestamps, and each emitted list may be null, so observers must handle
     * both.
     */
    fun getAllTasksFlowInTimeRange(startTs : Long, endTs : Long): Flow<List<TaskEntity>?>

    fun getEventTasksFlowInTimeRange(startTs : Long, endTs : Long): Flow<List<TaskEntity>?>


    suspend fun getEventTasksInTimeRange(startTs : Long, endTs : Long): List<TaskEntity>?

    suspend fun getTaskEntitiesByEvents(startTs : Long, endTs : Long): List<TaskEntity>?

    fun getTaskEntitiesFlowByEvents(startTs : Long, endTs : Long): Flow<List<TaskEntity>?>


    suspend fun deleteCanceledTask (taskId : String)

    suspend fun deleteTasksByIds(taskIds : List<String>)

    suspend fun deleteAndInsertTasks(oldTasks : List<TaskEntity>, newTasks : List<TaskEntity>)

    /**
     * Every filter is nullable so that callers can leave it unset, and the whole result list may
     * be null.
     */
    suspend fun getTasks( boardId : String?, startTs : Long?, endTs : Long?,
                 minCreateTs: Long?, maxCreateTs: Long?,
                 isRepeat: Boolean?, minUpdateTs: Long?, maxUpdateTs: Long?,
                 isNormalComplete: Boolean?, isTimeTask: Boolean?, isMood: Boolean?
    ) : List<TaskEntity> ?

    fun getTaskWithQuery(query: SupportSQLiteQuery) : Flow<List<TaskEntity>?>
    fun loadAllMoods(): Flow<List<TaskEntity>>

    fun loadMoodsByRangeDate(startDate: Date, endDate: Date): Flow<List<TaskEntity>>

    fun loadAllOnGoingTask(): Flow<List<TaskEntity>>

    /**
     * level is nullable, while the time bounds and the mood flag are always required.
     */
    fun getTasksWithConditions(startTime : Long, endTime : Long, isFilterMoods : Boolean, level : Int?): Flow<List<TaskEntity>?>

    /**
     * Elements are nullable TaskEntity values, so callers must handle null entries in the returned
     * list.
     */
    suspend fun getTasksSince(time: Long): List<TaskEntity?>

    fun loadAllTasks(): Flow<List<TaskEntity>>

    fun getWatchBySelect(): Flow<List<TaskEntity>>

    suspend fun getEventTasksByCategory(category: String): List<TaskEntity>

    /**
     * Returns an Int, as update and delete do, rather than Unit like deleteTasksByIds.
     */
    suspend fun deleteTasksByCategory(category: String): Int
}
