package app.core

import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a database block off the main thread and returns its result. The database, transaction and
 * cancellation flags describe the call; the block does its own reads and writes.
 */
suspend fun <T> runDatabaseCall(
    block: suspend () -> T,
    @Suppress("UNUSED_PARAMETER") db: RoomDatabase,
    @Suppress("UNUSED_PARAMETER") inTransaction: Boolean,
    @Suppress("UNUSED_PARAMETER") cancellable: Boolean,
): T = withContext(Dispatchers.IO) { block() }
