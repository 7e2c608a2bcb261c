/*
 * Records, per observation scope, which state values a block reads and in which snapshot, then
 * turns a set of changed values into the scopes that must rerun. observe swaps in the scope, runs
 * the block with a read observer pushed, and afterwards drops reads that pass did not repeat.
 * recordRead keeps scopeToReads (value to scopes) and derivedStatesByDependency (dependency to
 * derived states) in step with observedScopeMap. processInvalidations walks both maps to fill
 * resultSet and re-records derived states whose value did not change. forEachIndex scans the group
 * metadata of the open-addressing sets and maps these structures use.
 */
package app.core

import java.util.HashMap

/** High bit of every byte in a metadata group. */
private const val MSB_MASK = -0x7f7f7f7f7f7f7f80L

/**
 * Calls [action] with the index of every occupied slot described by the metadata groups
 * of an open-addressing table.
 */
private inline fun forEachIndex(metadata: LongArray, action: (index: Int) -> Unit) {
    // The final metadata long is never scanned, and lastIndex is the last group visited. For a
    // size of 3, groups 0 and 1 are scanned.
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var i = 0
        while (true) {
            var slot = metadata[i]
            // A byte with its high bit set and the next bit clear counts as empty here, and a
            // group made only of such bytes is skipped.
            if ((slot.inv() shl 7 and slot and MSB_MASK) != MSB_MASK) {
                // count is 8 for every group before lastIndex and 7 for lastIndex itself. When i
                // equals lastIndex the inverted difference is -1, whose top bit shifts down to 1.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    // A low byte under 0x80 marks an occupied slot.
                    if ((slot and 0xffL) < 0x80L) {
                        // The slot index is the group times 8 plus the byte's position, so group
                        // 2, byte 3 gives 19.
                        action((i shl 3) + j)
                    }
                    slot = slot shr 8
                }
                // Only the last group has count 7, so this ends the scan right after it.
                if (count != 8) {
                    return
                }
            }
            // Reached when the last group was skipped as empty.
            if (i == lastIndex) {
                return
            }
            i++
        }
    }
}

/**
 * Tracks which state values each scope read and works out which scopes a set of changed
 * values invalidates.
 */
class SnapshotObserver(val onChanged: ParamAction) {

    /**
     * The scope whose reads are currently recorded.
     */
    var currentScope: Any? = null
    /**
     * Reads of currentScope, looked up in observedScopeMap; null when that scope has none
     * recorded.
     */
    var currentReadSet: ScopeReads? = null

    /**
     * While this is above zero, recordRead records nothing.
     */
    var skipping = 0

    /**
     * -1 means no pass is running. observe fetches a fresh id only then, so a nested observe
     * shares the outer pass's id and restores it afterwards.
     */
    var currentSnapshotId: Int = -1

    /**
     * Maps each read value to the one scope that read it, or to an ObjectHashSet when several did.
     */
    val scopeToReads = MultiValueMap(13)

    /**
     * Reads recorded per scope, each with the id of the snapshot it happened in.
     */
    val observedScopeMap = ObjectHashMap()

    /**
     * Scopes invalidated by processInvalidations; this class only ever adds to it.
     */
    val resultSet = ObjectHashSet()

    /** resultSet, as SnapshotStateObserver's change dispatch (SwitchLambda) names it. */
    val invalidated: ObjectHashSet get() = resultSet
    /**
     * Derived states whose value stayed equivalent during invalidation. processInvalidations
     * re-records them for their scopes and then empties this.
     */
    val pendingDerivedStates = ObjectVector(arrayOfNulls<ComputedState>(16))

    val derivedStateObserver = StateReadObserver(this, 1)

    /**
     * Maps each dependency to the derived state or states whose last record read it.
     */
    val derivedStatesByDependency = MultiValueMap(13)
    /**
     * Last result recorded for each derived state, the baseline that invalidateDerivedState
     * compares against.
     */
    val derivedValues = HashMap<Any?, Any?>()

    fun observe(scope: Any, readObserver: ReadCallback, block: Action2) {
        // The three fields are saved here and restored at the end, so an observe run inside
        // another's block leaves the outer scope's state intact.
        val oldScope = currentScope
        val oldReadSet = currentReadSet
        val oldSnapshot = currentSnapshotId
        currentScope = scope
        currentReadSet = observedScopeMap.get(scope) as ScopeReads?
        if (currentSnapshotId == -1) {
            currentSnapshotId = StateSnapshot.current().id()
        }
        val observer = derivedStateObserver
        val observers = StateObservation.observers()
        try {
            // The derived-state observer is pushed only for the block's duration and popped in
            // finally, so an exception in the block still removes it.
            observers.add(observer)
            SnapshotUtils.observeReads(readObserver, block)
        } finally {
            observers.removeAt(observers.size - 1)
        }
        val observedScope = currentScope!!
        val snapshotId = currentSnapshotId
        val reads = currentReadSet
        if (reads != null) {
            // Reads that were not repeated in this snapshot are dropped.
            forEachIndex(reads.metadata) { index ->
                val value = reads.keys[index]
                // Repeated reads were stamped with snapshotId by recordRead. For example, if a and
                // b were stamped 5 and a pass with id 7 reads only a, b keeps 5 and is removed.
                val stale = reads.values[index] != snapshotId
                if (stale) {
                    removeReads(observedScope, value)
                }
                if (stale) {
                    reads.removeValueAt(index)
                }
            }
        }
        currentScope = oldScope
        currentReadSet = oldReadSet
        currentSnapshotId = oldSnapshot
    }

    /**
     * Adds to [resultSet] the scopes invalidated by the changed values and returns whether
     * any were added. Derived states whose value did not change are recorded again.
     */
    fun processInvalidations(invalidated: Set<*>): Boolean {
        val defaultPolicy = StatePolicies.DEFAULT_POLICY
        var resultChanged = false
        // A ScatterSetWrapper is scanned through its backing set's metadata, and any other Set
        // through its iterator. Both paths pass every element to invalidateValue.
        if (invalidated is ScatterSetWrapper) {
            val set = invalidated.backing
            val elements = set.elements
            forEachIndex(set.metadata) { index ->
                if (invalidateValue(elements[index], defaultPolicy)) {
                    resultChanged = true
                }
            }
        } else {
            for (value in invalidated) {
                if (invalidateValue(value, defaultPolicy)) {
                    resultChanged = true
                }
            }
        }

        // Each queued derived state is recorded again for every scope that reads it, under the
        // current snapshot's id. This refreshes its stored value and dependency links while
        // leaving resultSet untouched.
        val pending = pendingDerivedStates
        if (pending.isNotEmpty()) {
            val size = pending.size
            val content = pending.content
            for (i in 0 until size) {
                val derivedState = content[i] as ComputedState
                val snapshotId = StateSnapshot.current().id()
                // scopeToReads holds either one scope directly or several in an ObjectHashSet,
                // hence the two branches.
                val scopes = (scopeToReads.map as ObjectHashMap).get(derivedState)
                if (scopes != null) {
                    if (scopes is ObjectHashSet) {
                        val elements = scopes.elements
                        forEachIndex(scopes.metadata) { index ->
                            rereadDerivedState(derivedState, snapshotId, elements[index])
                        }
                    } else {
                        rereadDerivedState(derivedState, snapshotId, scopes)
                    }
                }
            }
            pending.clear()
        }

        // Reflects only the invalidation phase; re-reading derived states never sets it.
        return resultChanged
    }

    private fun invalidateValue(value: Any?, defaultPolicy: EquivalencePolicy): Boolean {
        var changed = false
        // A value that is not a ReadTrackedState is always checked. A ReadTrackedState is checked
        // only once recordRead has called recordReadIn(2) on it.
        if (value !is ReadTrackedState || value.isReadIn(2)) {
            val dependents = derivedStatesByDependency.map as ObjectHashMap
            // Derived states built on this value are checked first, then the scopes that read the
            // value directly. The result is true if either step found a scope.
            if (dependents.containsKey(value)) {
                val derivedStates = dependents.get(value)
                if (derivedStates != null) {
                    if (derivedStates is ObjectHashSet) {
                        val elements = derivedStates.elements
                        forEachIndex(derivedStates.metadata) { index ->
                            if (invalidateDerivedState(elements[index] as ComputedState, defaultPolicy)) {
                                changed = true
                            }
                        }
                    } else if (invalidateDerivedState(derivedStates as ComputedState, defaultPolicy)) {
                        changed = true
                    }
                }
            }
            if (invalidateScopesOf(value)) {
                changed = true
            }
        }
        return changed
    }

    private fun invalidateDerivedState(derivedState: ComputedState, defaultPolicy: EquivalencePolicy): Boolean {
        // previousValue is null when no value was recorded, and the state's own policy takes
        // precedence over the default.
        val previousValue = derivedValues[derivedState]
        val policy = derivedState.policy ?: defaultPolicy
        // A changed result invalidates the state's readers. An equivalent one is queued in
        // pendingDerivedStates and reports no change.
        if (!policy.equivalent(derivedState.currentRecord().result, previousValue)) {
            return invalidateScopesOf(derivedState)
        }
        pendingDerivedStates.add(derivedState)
        return false
    }

    private fun invalidateScopesOf(value: Any?): Boolean {
        var changed = false
        // Returns true whenever a scope is found, even if that scope is already in resultSet.
        val scopes = (scopeToReads.map as ObjectHashMap).get(value)
        if (scopes != null) {
            if (scopes is ObjectHashSet) {
                val elements = scopes.elements
                forEachIndex(scopes.metadata) { index ->
                    resultSet.add(elements[index])
                    changed = true
                }
            } else {
                resultSet.add(scopes)
                changed = true
            }
        }
        return changed
    }

    private fun rereadDerivedState(derivedState: ComputedState, snapshotId: Int, scope: Any?) {
        // A scope without a read set gets a new ScopeReads, stored in observedScopeMap, before the
        // read is recorded.
        var reads = observedScopeMap.get(scope) as ScopeReads?
        if (reads == null) {
            reads = ScopeReads()
            observedScopeMap.set(scope, reads)
        }
        recordRead(derivedState, snapshotId, scope, reads)
    }

    /**
     * Records that [scope] read [value] in snapshot [snapshotId]. A derived state read for
     * the first time in that snapshot also has its dependencies tracked.
     */
    fun recordRead(value: Any?, snapshotId: Int, scope: Any?, set: ScopeReads) {
        // Nothing is recorded while reads are skipped.
        if (skipping <= 0) {
            // findInsertIndex yields the slot of an existing key, or the inverted insertion slot
            // for a new one: -4 becomes slot 3 with previousId -1.
            var index = set.findInsertIndex(value)
            val previousId: Int
            if (index < 0) {
                index = index.inv()
                previousId = -1
            } else {
                previousId = set.values[index]
            }
            set.keys[index] = value
            set.values[index] = snapshotId
            // A derived state is processed once per snapshot. Its current result becomes the
            // stored baseline and its dependency links are rebuilt from scratch, so links the new
            // record no longer reads disappear.
            if (value is ComputedState && previousId != snapshotId) {
                val record = value.currentRecord()
                derivedValues[value] = record.result
                val dependencies = record.dependencies
                val dependents = derivedStatesByDependency
                dependents.removeScope(value)
                val keys = dependencies.keys
                forEachIndex(dependencies.metadata) { dependencyIndex ->
                    val dependency = keys[dependencyIndex] as TrackedState
                    if (dependency is ReadTrackedState) {
                        dependency.recordReadIn(2)
                    }
                    dependents.add(dependency, value)
                }
            }
            // Only a first read adds the value-to-scope link; a repeat read has just had its
            // snapshot id updated above.
            if (previousId == -1) {
                if (value is ReadTrackedState) {
                    value.recordReadIn(2)
                }
                scopeToReads.add(value, scope)
            }
        }
    }

    /**
     * Forgets that [scope] read [value]. A derived state no scope reads any more also
     * drops its tracked dependencies and last value.
     */
    fun removeReads(scope: Any?, value: Any?) {
        val scopeToReads = scopeToReads
        scopeToReads.remove(value, scope)
        // Checked after removal: when no scope still reads the derived state, its dependency links
        // and stored value are dropped too.
        if (value is ComputedState && !(scopeToReads.map as ObjectHashMap).containsKey(value)) {
            derivedStatesByDependency.removeScope(value)
            derivedValues.remove(value)
        }
    }

    /**
     * Drops the reads of every scope that is no longer valid.
     */
    fun removeDeadScopes() {
        val map = observedScopeMap
        forEachIndex(map.metadata) { index ->
            val scope = map.keys[index]
            val reads = map.values[index] as ScopeReads
            // Every key must be a ScopeOwner or the cast throws. An invalid scope has each of its
            // reads removed through removeReads, and then its own entry is removed from the map.
            val valid = (scope as ScopeOwner).isValid()
            if (!valid) {
                val keys = reads.keys
                forEachIndex(reads.metadata) { readIndex ->
                    removeReads(scope, keys[readIndex])
                }
            }
            if (!valid) {
                map.removeValueAt(index)
            }
        }
    }
}
