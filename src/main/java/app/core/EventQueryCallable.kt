/*
 * Runs a given SQL text over the dao's database and turns every row into an EventEntity. The args
 * are bound as the query's parameters in list order, and each column is read by name, three of
 * them dates converted through dao.converters.
 */
package app.core

import androidx.sqlite.db.SimpleSQLiteQuery
import pixie.ai.task.data.model.EventEntity

/**
 * Reads events with an SQL text over the events table and one bind value per argument (kind 1:
 * the events of the given task ids), as EventEntity rows.
 */
class EventQueryCallable(
    private val sql: String,
    private val args: List<String>,
    private val dao: Converters2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> List<EventEntity> {
    override suspend fun invoke(): List<EventEntity> {
        val events = ArrayList<EventEntity>()
        // use closes the cursor even when a row fails; a date whose conversion gives null throws
        // IllegalStateException, so one bad row aborts the whole read and no list is returned.
        dao.db.query(SimpleSQLiteQuery(sql, args.toTypedArray())).use { cursor ->
            fun date(column: String) = dao.converters.fromTimestamp(
                cursor.getColumnIndexOrThrow(column).let { if (cursor.isNull(it)) null else cursor.getLong(it) }
            ) ?: throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            while (cursor.moveToNext()) {
                events.add(
                    EventEntity(
                        cursor.getString(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("task_id")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("state")),
                        date("scheduleDate"),
                        date("start_time"),
                        date("end_time"),
                        cursor.getString(cursor.getColumnIndexOrThrow("repeat_rule")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("rank")),
                    )
                )
            }
        }
        return events
    }
}
