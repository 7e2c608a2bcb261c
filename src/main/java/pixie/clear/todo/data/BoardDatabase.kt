package pixie.clear.todo.data

import app.core.BoardDao
import app.core.DatabaseProvider

/**
 * Each implementation supplies the DAO used to read and write boards.
 */
abstract class BoardDatabase : DatabaseProvider() {
    abstract fun boardDao(): BoardDao
}
