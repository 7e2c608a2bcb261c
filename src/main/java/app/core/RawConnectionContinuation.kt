@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.room.coroutines.RawConnectionAccessor

/**
 * Runs [block] directly on the raw connection, or inside a deferred
 * transaction when [useDeferred] is set.
 */
internal class RawConnectionContinuation(
    private val useDeferred: Boolean,
    private val roomDatabase: DatabaseProvider,
    private val block: ConnectionBlock,
) {
    suspend fun run(connection: TransactionRunner): Any? {
        // Without deferral the block gets the raw connection, with no transaction around it.
        if (!useDeferred) {
            return block.invoke((connection as RawConnectionAccessor).rawConnection)
        } else {
            // The deferred transaction wraps the block, and its result is returned.
            val connectionBlock = ConnectionBlockCoroutine(block)
            return connection.runTransaction(RawConnectionMode.DEFERRED, connectionBlock)
        }
    }
}
