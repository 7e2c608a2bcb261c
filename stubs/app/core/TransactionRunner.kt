// Room's Transactor under another name: the connection that RawConnectionContinuation (Room's useConnection body) runs
// a block on, directly or in a transaction; its SQLiteTransactionType as RawConnectionMode; and its withTransaction
// taking the block as the first commit's ConnectionBlockCoroutine (runTransaction).
package app.core

import androidx.room.Transactor

typealias TransactionRunner = Transactor

typealias RawConnectionMode = Transactor.SQLiteTransactionType

/** Runs [block] on this connection inside a transaction of [mode]; its result. */
suspend fun TransactionRunner.runTransaction(mode: RawConnectionMode, block: ConnectionBlockCoroutine): Any? =
    withTransaction(mode) { block(this) }
