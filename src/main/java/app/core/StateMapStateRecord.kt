package app.core

/** The record of a [StateSnapshotMap]: its map and how often it was modified. */
class StateMapStateRecord(@JvmField var map: PersistentStateMap) : StateRecord() {
    @JvmField
    var modification: Int = 0

    override fun assign(value: StateRecord) {
        val other = value as StateMapStateRecord
        synchronized(SyncLocks.mapLock) {
            map = other.map
            modification = other.modification
        }
    }

    override fun create(): StateRecord = StateMapStateRecord(map)
}
