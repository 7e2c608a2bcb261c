package app.core

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pixie.ai.task.data.model.EventEntity
import kotlin.math.max
import kotlin.math.min

// The events-table blocks TaskEventRepository runs through performSuspending and createFlow.

private fun readEvents(dao: Converters2, statement: SQLiteStatement): List<EventEntity> {
    try {
        val events = ArrayList<EventEntity>()
        while (statement.step()) {
            events.add(dao.readEvent(statement))
        }
        return events
    } finally {
        statement.close()
    }
}

private fun execute(statement: SQLiteStatement) {
    try {
        statement.step()
    } finally {
        statement.close()
    }
}

/** Every event. kind 0 is the only query. */
class EventsQuery(private val dao: Converters2, private val kind: Int) : (SQLiteConnection) -> List<EventEntity> {
    override fun invoke(connection: SQLiteConnection): List<EventEntity> =
        readEvents(dao, connection.prepare("SELECT * FROM events"))
}

/**
 * The events whose scheduled occurrence lies between the two times, both included. Callers give
 * the bounds in either order (kind 0 passes the end first).
 */
class EventRangeQuery(
    private val first: Long,
    private val second: Long,
    private val dao: Converters2,
    private val kind: Int
) : (SQLiteConnection) -> List<EventEntity> {
    override fun invoke(connection: SQLiteConnection): List<EventEntity> {
        val statement = connection.prepare("SELECT * FROM events WHERE scheduleDate >= ? AND scheduleDate <= ?")
        statement.bindLong(1, min(first, second))
        statement.bindLong(2, max(first, second))
        return readEvents(dao, statement)
    }
}

/** The events of one task (EventQuery's kind 0), under the name TaskEventRepository builds it by. */
typealias TaskEventsQuery = EventQuery

/**
 * The events of one task whose scheduled occurrence lies between the two times, both included,
 * in time order. Callers give the bounds in either order (kind 1 passes the end first).
 */
class TaskEventRangeQuery(
    private val taskId: String,
    private val first: Long,
    private val second: Long,
    private val dao: Converters2,
    private val kind: Int
) : (SQLiteConnection) -> List<EventEntity> {
    override fun invoke(connection: SQLiteConnection): List<EventEntity> {
        val statement = connection.prepare(
            "SELECT * FROM events WHERE task_id = ? AND scheduleDate >= ? AND scheduleDate <= ? ORDER BY scheduleDate"
        )
        statement.bindText(1, taskId)
        statement.bindLong(2, min(first, second))
        statement.bindLong(3, max(first, second))
        return readEvents(dao, statement)
    }
}

/** kind 0 deletes the event's row; kind 1 writes the event over the row with its id. */
class EventWrite(private val dao: Converters2, private val event: EventEntity, private val kind: Int) :
    (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        if (kind == 0) {
            val statement = connection.prepare("DELETE FROM events WHERE id = ?")
            statement.bindText(1, event.id)
            execute(statement)
        } else {
            // Tag 1 is the events update.
            EntityUpdateAdapter(dao, 1).handle(connection, event)
        }
    }
}

/** Runs sql with ids bound as text, one per placeholder. kind 0 is the only statement. */
class EventsDelete(private val sql: String, private val kind: Int, private val ids: List<String>) :
    (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        ids.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
        execute(statement)
    }
}

/** Deletes the event with the id. kind 1 is the only statement. */
class EventIdStatement(private val eventId: String, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("DELETE FROM events WHERE id = ?")
        statement.bindText(1, eventId)
        execute(statement)
    }
}
