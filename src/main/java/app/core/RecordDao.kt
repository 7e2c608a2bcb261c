package app.core

import androidx.room.RoomDatabase

/**
 * The backup_info table: named values such as the last backup time. Its reads and writes are the
 * KeyValueQuery and DaoWriteCallable blocks, run on db.
 */
abstract class RecordDao(@JvmField val db: RoomDatabase)
