/*
 * Abstract Room database whose single DAO, `BoardDao`, Room's generated subclass supplies.
 */
package pixie.clear.todo.data

import androidx.room.RoomDatabase
import app.core.BoardDao

abstract class BoardDatabase : RoomDatabase() {
    abstract fun boardDao(): BoardDao

    /** Same as boardDao(). */
    fun getBoardDao(): BoardDao = boardDao()
}
