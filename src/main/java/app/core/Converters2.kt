package app.core

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import pixie.ai.task.data.model.Converters
import pixie.ai.task.data.model.EventEntity
import java.util.Date

/**
 * Event queries. The database and the date converters sit here so that the event query blocks
 * can reach them through the dao they are given.
 */
abstract class Converters2(@JvmField val db: RoomDatabase) {
    @JvmField
    val converters: Converters = Converters()

    abstract suspend fun getEventById(id: String): EventEntity?

    abstract suspend fun getEventsByIds(ids: List<String>): List<EventEntity>

    /**
     * Inserts the event, or replaces the stored event with the same id.
     */
    abstract suspend fun insert(event: EventEntity)

    abstract suspend fun updateEvents(events: List<EventEntity>)

    /**
     * Every event; emits again whenever the events table changes.
     */
    abstract fun eventsFlow(): Flow<List<EventEntity>>

    /**
     * The event in the statement's current row. A NULL date fails the read.
     */
    fun readEvent(statement: SQLiteStatement): EventEntity =
        EventEntity(
            statement.getText(getColumnIndexOrThrow(statement, "id")),
            statement.getText(getColumnIndexOrThrow(statement, "task_id")),
            statement.getLong(getColumnIndexOrThrow(statement, "state")).toInt(),
            readDate(statement, "scheduleDate"),
            readDate(statement, "start_time"),
            readDate(statement, "end_time"),
            statement.getText(getColumnIndexOrThrow(statement, "repeat_rule")),
            statement.getLong(getColumnIndexOrThrow(statement, "rank")).toInt()
        )

    private fun readDate(statement: SQLiteStatement, column: String): Date {
        val index = getColumnIndexOrThrow(statement, column)
        return converters.fromTimestamp(if (statement.isNull(index)) null else statement.getLong(index))
            ?: throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
    }
}
