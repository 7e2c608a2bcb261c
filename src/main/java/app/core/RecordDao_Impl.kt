/*
 * A concrete RecordDao built on the given Room database, adding nothing of its own.
 */
package app.core

import androidx.room.RoomDatabase

class RecordDao_Impl(db: RoomDatabase) : RecordDao(db)
