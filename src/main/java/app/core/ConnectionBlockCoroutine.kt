/*
 * Runs a ConnectionBlock on the raw connection behind a Room connection accessor and returns its
 * result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.room.coroutines.RawConnectionAccessor

class ConnectionBlockCoroutine(private val block: ConnectionBlock) {
    suspend operator fun invoke(connection: ConnectionAccessor): Any? =
        block((connection as RawConnectionAccessor).rawConnection)
}
