package app.core

/** Locks shared by the snapshot state collections. */
object SyncLocks {
    /** Guards the map and modification count of every [StateSnapshotMap] record. */
    @JvmField
    val mapLock = Any()
}
