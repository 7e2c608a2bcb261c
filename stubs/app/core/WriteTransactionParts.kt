// Room 2.7's write transaction (performWriteTransaction, copied as CollectRetry.kt) under the names the copy gives:
// the connection (Transactor as DatabaseConnection) and database (RoomDatabase as Database), the transaction type
// (TransactionMode), the database's invalidation tracker (tracker) and the tracker's sync, its implementation
// (delegate) and its two refresh callbacks, read from the served tracker; CollectRetry, the suspend lambda that
// AsyncRetryWrapper.kt builds to run a block in that transaction; and DatabaseProvider.withConnection, Room's
// useConnection. The tracker's parts are internal or private in Room, hence the suppression and PrivateFields.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.TriggerBasedInvalidationTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias DatabaseConnection = Transactor

typealias Database = RoomDatabase

typealias TransactionMode = Transactor.SQLiteTransactionType

/** The database's invalidation tracker. */
val RoomDatabase.tracker: InvalidationTracker
    get() = invalidationTracker

/** Brings the tracker's triggers up to date (InvalidationTracker.sync, internal in Room). */
suspend fun InvalidationTracker.sync() {
    suspendCoroutineUninterceptedOrReturn<Unit> { RoomTrackerAccess.sync(this, it) }
}

/** The tracker's trigger-based implementation (its private `implementation`). */
val InvalidationTracker.delegate: TrackerDelegate
    get() = TrackerDelegate(PrivateFields.get(this, InvalidationTracker::class.java, "implementation"))

/** What the tracker runs when a refresh is scheduled (its private `onRefreshScheduled`). */
@Suppress("UNCHECKED_CAST")
val InvalidationTracker.onRefreshScheduled: () -> Unit
    get() = PrivateFields.get(this, InvalidationTracker::class.java, "onRefreshScheduled") as () -> Unit

/** What the tracker runs when a refresh is done (its private `onRefreshCompleted`). */
@Suppress("UNCHECKED_CAST")
val InvalidationTracker.onRefreshCompleted: () -> Unit
    get() = PrivateFields.get(this, InvalidationTracker::class.java, "onRefreshCompleted") as () -> Unit

/** Room's TriggerBasedInvalidationTracker (internal there). */
class TrackerDelegate(private val implementation: Any?) {
    /** Refreshes the invalidated tables off the caller's thread (refreshInvalidationAsync). */
    fun refreshAsync(onRefreshScheduled: () -> Unit, onRefreshCompleted: () -> Unit) {
        (implementation as TriggerBasedInvalidationTracker).refreshInvalidationAsync(onRefreshScheduled, onRefreshCompleted)
    }
}

/** The suspend lambda that runs [block] in a write transaction on the connection it is given. */
class CollectRetry(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val block: Function1<Any?, Any?>,
    private val database: DatabaseProvider,
) : suspend (Transactor) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(connection: Transactor): Any? =
        connection.performWriteTransaction(database.database, block as suspend () -> Any?)
}

/** Runs [block] on a connection of the database, read-only or not (RoomDatabase.useConnection, internal in Room). */
suspend fun DatabaseProvider.withConnection(isReadOnly: Boolean, block: CollectRetry): Any? {
    // Called on RoomDatabase itself: the compiler finds no override of an internal member in the app's subclass.
    val room: RoomDatabase = database
    return room.useConnection(isReadOnly, block)
}
