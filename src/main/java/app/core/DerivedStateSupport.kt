package app.core

import androidx.collection.MutableObjectIntMap
import androidx.collection.ObjectIntMap
import androidx.collection.emptyObjectIntMap
import androidx.compose.runtime.State

typealias IntRef = kotlin.jvm.internal.Ref.IntRef

/** A state computed from other states ([DerivedStateImpl]). */
interface DerivedState<T> : State<T>

/** A state object whose records are kept by the snapshot system. */
abstract class StateObjectImpl : StateObject

/** Starts and ends around each derived state calculation. */
interface DerivedStateObserver {
    fun start()

    fun done()
}

/** The observers of derived state calculations; none are registered by the app. */
internal fun derivedStateObservers(): List<DerivedStateObserver> = emptyList()

/** How deep the current thread is in nested derived state calculations. */
internal val calculationBlockNestedLevel = ThreadLocal<IntRef?>()

/** The global snapshot lock. */
internal val lock: Any
    get() = Snapshots.lock

internal fun currentSnapshot(): Snapshot = Snapshots.currentSnapshot()

internal fun <T : StateRecord> current(record: T, snapshot: Snapshot): T = Snapshots.current(record, snapshot)

internal fun <T : StateRecord> current(record: T): T = Snapshots.current(record)

/**
 * One result of a [DerivedStateImpl]: the value, the states it was computed from with their
 * nesting depth, and the snapshot it was last seen valid in.
 */
class ResultRecord<T> : StateRecord() {
    @JvmField
    var validSnapshotId: Int = 0

    @JvmField
    var validSnapshotWriteCount: Int = 0

    @JvmField
    var dependencies: ObjectIntMap<StateObject> = emptyObjectIntMap()

    @JvmField
    var result: Any? = Unset

    @JvmField
    var resultHash: Int = 0

    override fun assign(value: StateRecord) {
        @Suppress("UNCHECKED_CAST")
        val other = value as ResultRecord<T>
        dependencies = other.dependencies
        result = other.result
        resultHash = other.resultHash
    }

    override fun create(): StateRecord = ResultRecord<T>()

    /** Valid when seen valid in this snapshot, or when none of its dependencies changed since. */
    fun isValid(derivedState: StateObject, snapshot: Snapshot): Boolean {
        val snapshotChanged = synchronized(lock) {
            validSnapshotId != snapshot.id || validSnapshotWriteCount != snapshot.writeCount
        }
        val isValid = result !== Unset && (!snapshotChanged || resultHash == readableHash(derivedState, snapshot))
        if (isValid && snapshotChanged) {
            synchronized(lock) {
                validSnapshotId = snapshot.id
                validSnapshotWriteCount = snapshot.writeCount
            }
        }
        return isValid
    }

    /** A hash of the records the dependencies read in [snapshot]. */
    fun readableHash(derivedState: StateObject, snapshot: Snapshot): Int {
        var hash = 7
        val dependencies = synchronized(lock) { dependencies }
        if (dependencies.isNotEmpty()) {
            dependencies.forEach { stateObject, readLevel ->
                if (readLevel != 1) return@forEach
                val record = if (stateObject is DerivedStateImpl<*>) {
                    stateObject.currentRecord
                } else {
                    current(stateObject.firstStateRecord, snapshot)
                }
                hash = 31 * hash + System.identityHashCode(record)
                hash = 31 * hash + record.snapshotId
            }
        }
        return hash
    }

    companion object {
        @JvmField
        val Unset = Any()
    }
}

