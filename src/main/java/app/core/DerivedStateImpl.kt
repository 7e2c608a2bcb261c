/*
 * Computes a value from other snapshot state and caches it in a chain of result records, one per
 * snapshot. On each read, currentRecord checks whether the cached record is still valid for the
 * snapshot. If it is not, the calculation runs under Snapshot.observe, which records each state
 * object read together with how deeply nested the read was. The new result is then stored, either
 * by refreshing the existing record when the policy judges it equivalent or by writing a fresh
 * record. A shared nesting counter, reached through calculationBlockNestedLevel, lets nested
 * derived states report dependency depth relative to the outermost calculation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.collection.MutableObjectIntMap

class DerivedStateImpl<T>(
    private val calculation: () -> T,
    val policy: SnapshotMutationPolicy<T>?
) : DerivedState<T>, StateObjectImpl() {
    /**
     * This is the head of the record chain, and prependStateRecord replaces it; every record in
     * the chain is cast to ResultRecord.
     */
    private var first: ResultRecord<T> = ResultRecord()

    override val firstStateRecord: StateRecord get() = first

    override fun prependStateRecord(value: StateRecord) {
        first = value as ResultRecord<T>
    }

    /**
     * This passes false, so a valid cached record is returned without replaying its dependency
     * reads to the current observer.
     */
    val currentRecord: ResultRecord<T>
        get() {
            val snapshot = currentSnapshot()
            return currentRecord(current(first, snapshot), snapshot, false, calculation)
        }

    private fun currentRecord(
        readable: ResultRecord<T>,
        snapshot: Snapshot,
        forceDependencyReads: Boolean,
        calculation: () -> T
    ): ResultRecord<T> {
        var readableRecord = readable
        if (readable.isValid(this, snapshot)) {
            // Replayed reads are shifted by the caller's current level. For example, if the
            // current level is 2 and a dependency was stored at 1, it is reported at level 3, and
            // the counter is then put back to 2.
            if (forceDependencyReads) {
                // Replay the cached dependency reads to the current read observer
                val observers = derivedStateObservers()
                observers.forEach { it.start() }
                try {
                    val dependencies = readable.dependencies
                    val calculationLevelRef = calculationBlockNestedLevel.get()
                        ?: IntRef().also { calculationBlockNestedLevel.set(it) }
                    val invalidationNestedLevel = calculationLevelRef.element
                    dependencies.forEach { stateObject, readLevel ->
                        calculationLevelRef.element = invalidationNestedLevel + readLevel
                        snapshot.readObserver?.invoke(stateObject)
                    }
                    calculationLevelRef.element = invalidationNestedLevel
                } finally {
                    observers.forEach { it.done() }
                }
            }
            return readable
        }
        val newDependencies = MutableObjectIntMap<StateObject>()
        val calculationLevelRef = calculationBlockNestedLevel.get()
            ?: IntRef().also { calculationBlockNestedLevel.set(it) }
        val nestedCalculationLevel = calculationLevelRef.element
        val observers = derivedStateObservers()
        observers.forEach { it.start() }
        val result: T
        try {
            // Raising the counter by one puts every read made during the calculation at least one
            // level deeper than this derived state.
            calculationLevelRef.element = nestedCalculationLevel + 1
            result = Snapshot.observe(
                readObserver = { state ->
                    if (state is StateObject) {
                        val readNestedLevel = calculationLevelRef.element
                        // A state read both directly (depth 1) and through a nested derived state
                        // (depth 2) is stored at its smallest depth, 1.
                        newDependencies[state] = minOf(
                            readNestedLevel - nestedCalculationLevel,
                            newDependencies.getOrDefault(state, Int.MAX_VALUE)
                        )
                    }
                },
                block = calculation
            )
            calculationLevelRef.element = nestedCalculationLevel
        } finally {
            observers.forEach { it.done() }
        }
        synchronized(lock) {
            val currentSnapshot = currentSnapshot()
            val previousResult = readable.result
            val policy = policy
            // When the result is equivalent, the old record keeps its result, and only its
            // dependency set and hash are updated for later validity checks.
            if (previousResult !== ResultRecord.Unset && policy != null &&
                policy.equivalent(result, previousResult as T)
            ) {
                readable.dependencies = newDependencies
                readable.resultHash = readable.readableHash(this, currentSnapshot)
            } else {
                val head = first
                val writeRecord: StateRecord
                synchronized(lock) {
                    // A new or reusable record is created under the lock, copied from the head and
                    // stamped with the current snapshot id before being filled.
                    writeRecord = head.newOverwritableRecordLocked(this)
                    writeRecord.assign(head)
                    writeRecord.snapshotId = currentSnapshot.id
                }
                readableRecord = writeRecord as ResultRecord<T>
                readableRecord.dependencies = newDependencies
                readableRecord.resultHash = readableRecord.readableHash(this, currentSnapshot)
                readableRecord.result = result
            }
        }
        // Only the outermost calculation marks the record as valid for the current snapshot
        val calculationLevel = calculationBlockNestedLevel.get()
        // A counter back at 0 means this was the outermost calculation, so only then is the record
        // marked valid for the snapshot's id and write count.
        if (calculationLevel != null && calculationLevel.element == 0) {
            currentSnapshot().notifyObjectsInitialized()
            synchronized(lock) {
                val currentSnapshot = currentSnapshot()
                readableRecord.validSnapshotId = currentSnapshot.id
                readableRecord.validSnapshotWriteCount = currentSnapshot.writeCount
            }
        }
        return readableRecord
    }

    override val value: T
        get() {
            // Reporting itself first makes this derived state a dependency of the reader. Passing
            // true then replays its own cached dependencies as well.
            currentSnapshot().readObserver?.invoke(this)
            val snapshot = currentSnapshot()
            return currentRecord(current(first, snapshot), snapshot, true, calculation).result as T
        }

    override fun toString(): String {
        current(first)
        val record = current(first)
        return "DerivedState(value=${
            if (record.isValid(this, currentSnapshot())) record.result.toString()
            else "<Not calculated>"
        })@${hashCode()}"
    }
}
