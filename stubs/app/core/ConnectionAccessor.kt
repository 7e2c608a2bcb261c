// Room's PooledConnection under another name: the connection that RoomDatabase.useConnection hands to its block.
package app.core

typealias ConnectionAccessor = androidx.room.PooledConnection
