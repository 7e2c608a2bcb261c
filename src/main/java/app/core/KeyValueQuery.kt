package app.core

import androidx.sqlite.SQLiteConnection

/**
 * Reads the backup_info row named key, or null when there is none. kind 0 is the only query.
 */
class KeyValueQuery(private val key: String, private val kind: Int) : (SQLiteConnection) -> KeyValueEntity? {
    override fun invoke(connection: SQLiteConnection): KeyValueEntity? {
        val statement = connection.prepare("SELECT * FROM backup_info WHERE info_name = ? LIMIT 1")
        try {
            statement.bindText(1, key)
            if (!statement.step()) return null
            return KeyValueEntity(
                statement.getText(androidx.room.util.getColumnIndexOrThrow(statement, "info_name")),
                statement.getText(androidx.room.util.getColumnIndexOrThrow(statement, "content"))
            )
        } finally {
            statement.close()
        }
    }
}
