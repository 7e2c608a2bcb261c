package app.core

object StateWaiter {
    val defaultState = StateAction(3, null, 3)

    /**
     * Notifies every observer of each Main-phase snapshot and returns once a snapshot
     * has no active observer.
     */
    @JvmStatic
    suspend fun DispatchScope.waitUntilReady() {
        var snapshot = awaitDispatch(TriggerPhase.Main)
        do {
            val relativeTo = snapshot.observers
            for (i in 0 until relativeTo.size) {
                // Every observer is notified before readiness is checked, so each snapshot gets
                // one full round.
                relativeTo[i].notifyChanged()
            }
            val listeners = snapshot.observers
            var anyConditionNotMet = false
            var i = 0
            while (true) {
                if (i >= listeners.size) break
                if (listeners[i].isActive) {
                    anyConditionNotMet = true
                    break
                }
                i++
            }
            // An empty observer list returns at once, because no observer is active.
            if (!anyConditionNotMet) return
            snapshot = awaitDispatch(TriggerPhase.Main)
        } while (true)
    }

    /**
     * Waits on [phase] snapshots until every observer is ready and returns the first one.
     * With [useBusyPredicate] an observer is ready when it is neither busy nor pending and is
     * active; otherwise its [isReady] check decides.
     */
    @JvmStatic
    suspend fun DispatchScope.awaitIdle(
        useBusyPredicate: Boolean = true,
        phase: TriggerPhase = TriggerPhase.Main,
    ): StateKey {
        var snapshot = awaitDispatch(phase)
        while (true) {
            val relativeTo = snapshot.observers
            var allReady = true
            for (i in relativeTo.indices) {
                val o = relativeTo[i]
                val observerReady = if (useBusyPredicate) {
                    // isActive is read only for observers that are neither busy nor pending.
                    !o.isBusy() && !o.hasPending && o.isActive
                } else {
                    o.isReady()
                }
                if (!observerReady) {
                    allReady = false
                    break
                }
            }
            if (allReady) {
                // An empty observer list counts as ready, so index 0 needs at least one observer.
                return snapshot.observers[0]
            }
            snapshot = awaitDispatch(phase)
        }
    }

    /** Runs a [ContentLoader] for [downstream] with the default state action. */
    suspend fun collectInScope(
        downstream: DispatchHost,
        consumer: StateConsumer? = null,
        trigger: ((Any?) -> Unit)? = null,
    ) {
        // All other ContentLoader slots are left null.
        @Suppress("UNCHECKED_CAST")
        CoroutineScopes.runInScope(ContentLoader(downstream, defaultState, null, consumer, trigger, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * Waits until every observer of a [phase] snapshot is settled and returns the first one.
     * Returns null as soon as an observer is busy or blocked, or is busy in the following
     * Final-phase snapshot.
     */
    suspend fun DispatchScope.awaitQuiescent(phase: TriggerPhase): StateKey? {
        var snapshot = awaitDispatch(phase)
        while (true) {
            val relativeTo = snapshot.observers
            var allSettled = true
            for (i in 0 until relativeTo.size) {
                if (!relativeTo[i].isSettled()) {
                    allSettled = false
                    break
                }
            }
            if (allSettled) {
                return snapshot.observers[0]
            }
            val observers = snapshot.observers
            for (i in 0 until observers.size) {
                val o = observers[i]
                // A busy or blocked observer ends the wait with null instead of retrying.
                if (o.isBusy() || isBlocked(o, owner.bounds, getCenterOffset())) {
                    return null
                }
            }
            // Between checks, one Final-phase snapshot is awaited, and a busy observer there also
            // returns null.
            val finalObservers = awaitDispatch(TriggerPhase.Final).observers
            for (i in 0 until finalObservers.size) {
                if (finalObservers[i].isBusy()) {
                    return null
                }
            }
            // The next phase snapshot is then rechecked from the first observer.
            snapshot = awaitDispatch(phase)
        }
    }
}
