package app.core

import androidx.sqlite.SQLiteConnection

/**
 * Writes entry into backup_info, replacing the row with the same name. kind 3 is the only write.
 */
class DaoWriteCallable(private val kind: Int, private val dao: RecordDao, private val entry: KeyValueEntity) :
    (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("INSERT OR REPLACE INTO `backup_info` (`info_name`,`content`) VALUES (?,?)")
        try {
            statement.bindText(1, entry.key)
            statement.bindText(2, entry.value)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
