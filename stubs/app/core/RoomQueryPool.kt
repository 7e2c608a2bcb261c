// Shrunk names of Room's pooled query (RoomSQLiteQuery) and of RoomDatabase, as TaskRepository4's
// copy of WorkManager's WorkTagDao query uses them.
package app.core

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.TreeMap

typealias BaseDatabase = RoomDatabase

object PooledQuery {
    @JvmStatic
    val queryPool: TreeMap<Int, RoomSQLiteQuery>
        get() = RoomSQLiteQuery.queryPool
}

object PooledQueries {
    @JvmStatic
    fun acquire(argumentCount: Int, query: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(query, argumentCount)
}
