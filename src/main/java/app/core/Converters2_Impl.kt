/*
 * Implements the event queries on Room. Reads by id run through query objects under
 * performSuspending, and inserts bind an EventEntity into an INSERT OR REPLACE statement. Bulk
 * updates go through the update adapter, and the flow re-runs a full SELECT whenever the events
 * table changes. Dates are stored as the converters' timestamps.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import pixie.ai.task.data.model.EventEntity
import java.util.Date

class Converters2_Impl(db: RoomDatabase) : Converters2(db) {

    private val insertAdapter = object : EntityInsertAdapter<EventEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `events` (`id`,`task_id`,`state`,`scheduleDate`,`start_time`,`end_time`,`repeat_rule`,`rank`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: EventEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.taskId)
            statement.bindLong(3, entity.state.toLong())
            bindDate(statement, 4, entity.scheduleDate)
            bindDate(statement, 5, entity.startTime)
            bindDate(statement, 6, entity.endTime)
            statement.bindText(7, entity.ruleStr)
            statement.bindLong(8, entity.rank.toLong())
        }
    }

    // Tag 1 is the events update.
    private val updateAdapter = EntityUpdateAdapter(this, 1)

    /**
     * The flags are read-only, then in-transaction: reads run read-only without a transaction,
     * while insert and updateEvents below take a writable connection inside a transaction.
     */
    override suspend fun getEventById(id: String): EventEntity? =
        performSuspending(db, true, false, EventQuery(id, this, 1)) as EventEntity?

    // One placeholder per id.
    @Suppress("UNCHECKED_CAST")
    override suspend fun getEventsByIds(ids: List<String>): List<EventEntity> =
        performSuspending(db, true, false, EventEntityQuery("SELECT * FROM events WHERE id IN (" + ids.joinToString(",") { "?" } + ")", ArrayList(ids), this, 0)) as List<EventEntity>

    override suspend fun insert(event: EventEntity) {
        performSuspending(db, false, true) { connection: SQLiteConnection ->
            insertAdapter.insert(connection, event)
        }
    }

    override suspend fun updateEvents(events: List<EventEntity>) {
        performSuspending(db, false, true) { connection: SQLiteConnection ->
            updateAdapter.handleMultiple(connection, events)
        }
    }

    /**
     * Room re-runs this block and emits a fresh list on each change to the events table named
     * here; an empty table emits an empty list.
     */
    override fun eventsFlow(): Flow<List<EventEntity>> =
        createFlow(db, false, arrayOf("events")) { connection: SQLiteConnection ->
            val statement = connection.prepare("SELECT * FROM events")
            // The statement is closed in finally, even when readEvent throws on a NULL date.
            try {
                val events = ArrayList<EventEntity>()
                while (statement.step()) {
                    events.add(readEvent(statement))
                }
                events
            } finally {
                statement.close()
            }
        }

    /**
     * Binds SQL NULL when the converter gives no timestamp; readEvent fails on such a row when it
     * is read back.
     */
    private fun bindDate(statement: SQLiteStatement, index: Int, date: Date) {
        val timestamp = converters.dateToTimestamp(date)
        if (timestamp == null) statement.bindNull(index) else statement.bindLong(index, timestamp)
    }

}
