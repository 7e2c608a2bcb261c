package app.core

import androidx.sqlite.SQLiteConnection

/**
 * Drops the delete_log rows created before timestamp (milliseconds); they were already carried
 * by a backup. kind 0 is the only statement.
 */
class TimestampStatement(private val timestamp: Long, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("DELETE FROM delete_log WHERE create_time < ?")
        try {
            statement.bindLong(1, timestamp)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
