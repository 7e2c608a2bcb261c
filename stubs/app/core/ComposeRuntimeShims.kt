// The Compose runtime's snapshot types under the names the runtime copies use; they are the
// served Compose runtime 1.7.7's own classes.
package app.core

typealias StateRecord = androidx.compose.runtime.snapshots.StateRecord

typealias Snapshot = androidx.compose.runtime.snapshots.Snapshot

typealias StateObject = androidx.compose.runtime.snapshots.StateObject

typealias SnapshotMutationPolicy<T> = androidx.compose.runtime.SnapshotMutationPolicy<T>

/** The record's snapshot id (internal to the runtime; reached through [Snapshots]). */
var StateRecord.snapshotId: Int
    get() = Snapshots.getSnapshotId(this)
    set(value) = Snapshots.setSnapshotId(this, value)

/** The next record of the chain (internal to the runtime; reached through [Snapshots]). */
var StateRecord.next: StateRecord?
    get() = Snapshots.getNext(this)
    set(value) = Snapshots.setNext(this, value)

/** How many writes the snapshot made (internal to the runtime; reached through [Snapshots]). */
val Snapshot.writeCount: Int
    get() = Snapshots.getWriteCount(this)

/** Marks the objects created in the snapshot as initialized (internal to the runtime). */
fun Snapshot.notifyObjectsInitialized() = Snapshots.notifyObjectsInitialized(this)

/** A new record for [state] that overwrites an unused one (the runtime's newOverwritableRecordLocked). */
fun <T : StateRecord> T.newOverwritableRecordLocked(state: StateObject): T =
    Snapshots.newOverwritableRecordLocked(this, state)
