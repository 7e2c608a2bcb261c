/*
 * Mutable per-scope record of an owner, flag bits, an invalidation location, a block, an index,
 * read observers and a derived record. Restart requests go to the owner while one is attached.
 * release detaches the owner and drops the observed data, after which isPending is false and
 * resolveRestart returns 1.
 */
package app.core

class ScopeState(
    @JvmField var owner: BufferedItem?
) {
    @JvmField
    var flags: Int = 0

    @JvmField
    var invalidation: SourceLocation? = null

    @JvmField
    var block: Function2<*, *, *>? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var instances: ReadObserver? = null

    @JvmField
    var derivedRecord: SnapshotRecord? = null

    val isPending: Boolean
        get() = owner != null && invalidation?.hasLocation() == true

    fun resolveRestart(instance: Any?): Int {
        val current = owner
        if (current != null) {
            // A nonzero result from the owner wins; with no owner, or a zero result, the method
            // returns 1.
            val result = current.invalidate(this, instance)
            if (result != 0) {
                return result
            }
        }
        return 1
    }

    fun release() {
        val current = this.owner
        if (current != null) {
            current.scopesReleased = true
        }
        // The owner is flagged before it is detached, so it can tell that its scopes were
        // released.
        this.owner = null
        this.instances = null
        this.derivedRecord = null
    }

    fun setForced(forced: Boolean) {
        if (forced) {
            this.flags = this.flags or 32
        } else {
            // -33 has every bit set except 32, so only that one flag bit is cleared.
            this.flags = this.flags and (-33)
        }
    }

    companion object {
        @JvmStatic
        fun isUnchanged(derived: DerivedStateImpl<Any?>, record: SnapshotRecord): Boolean {
            // Returns true when the policy finds the current result and the record's value for
            // derived not equivalent.
            val policy = derived.policy ?: DefaultPolicies.standard
            return !policy.equivalent(derived.currentRecord.result, record.valueFor(derived))
        }
    }
}
