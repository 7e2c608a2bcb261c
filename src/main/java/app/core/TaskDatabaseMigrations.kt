/*
 * Three Room migrations, for versions 2 to 3, 3 to 4 and 4 to 5, share one body. Room runs them
 * one after another, so the same guarded statements can run up to three times on one database.
 * Each later run finds the earlier work done and changes nothing.
 */
package app.core

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Upgrades of task.db to schema 5. Each step brings the tables to the shape DatabaseOpenDelegate
 * creates: missing tables and indices are created and missing columns added with their defaults,
 * so a step works whichever older schema it starts from.
 */
object TaskDatabaseMigrations {
    @JvmField
    val FIRST: Migration = UpgradeToCurrent(2, 3)

    @JvmField
    val SECOND: Migration = UpgradeToCurrent(3, 4)

    @JvmField
    val THIRD: Migration = UpgradeToCurrent(4, 5)

    private class UpgradeToCurrent(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        // Every statement checks before it changes anything (IF NOT EXISTS, or
        // addColumnIfMissing). That is why rerunning this body on the next version step is
        // harmless.
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `backup_info` (`info_name` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`info_name`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `delete_log` (`id` TEXT NOT NULL, `task_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_delete_log_create_time` ON `delete_log` (`create_time`)")
            // SQLite only allows ADD COLUMN with NOT NULL when a default is given, so existing
            // rows are filled with 0.
            addColumnIfMissing(db, "tasks", "state", "INTEGER NOT NULL DEFAULT 0")
            addColumnIfMissing(db, "events", "start_time", "INTEGER NOT NULL DEFAULT 0")
            // The default equals Long.MAX_VALUE, the largest INTEGER SQLite can store.
            addColumnIfMissing(db, "events", "end_time", "INTEGER NOT NULL DEFAULT 9223372036854775807")
            addColumnIfMissing(db, "events", "rank", "INTEGER NOT NULL DEFAULT 0")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_start_time` ON `events` (`start_time`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_rank` ON `events` (`rank`)")
        }

        private fun addColumnIfMissing(db: SupportSQLiteDatabase, table: String, column: String, definition: String) {
            db.query("PRAGMA table_info(`$table`)").use { cursor ->
                val nameIndex = cursor.getColumnIndexOrThrow("name")
                while (cursor.moveToNext()) {
                    if (cursor.getString(nameIndex) == column) return
                }
            }
            // Reached only when no column matched; adding a column that already exists would
            // throw.
            db.execSQL("ALTER TABLE `$table` ADD COLUMN `$column` $definition")
        }
    }
}
