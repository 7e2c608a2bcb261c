/*
 * Runs a recomposer's main loop for as long as the calling scope lives. It first claims the runner
 * slot under the state lock. It then registers an apply observer with the snapshot registry and
 * adds the recomposer's info to the shared ordered set of running recomposers. Next it invalidates
 * every known composition and runs the runner body. On exit, normal or not, it disposes the
 * observer, frees the runner slot if it still holds it, updates state and leaves the running set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

class RecomposerRunner(
    private val handle: SyncBuffer,
    private val scopeValue: PendingWorkFlusher,
    private val recomposer: FrameClockSource
) {
    suspend fun run(frameSignal: ScopeHandle) {
        val effectJob = WeekRange.jobOf(frameSignal.coroutineContext)

        synchronized(handle.stateLock) {
            handle.closeCause?.let { throw it }
            // Any state at or below ShuttingDown refuses to start, and a second run is refused
            // while runnerJob is set.
            if (handle.stateFlow.value.compareTo(RecomposerState.ShuttingDown) <= 0) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (handle.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            handle.runnerJob = effectJob
            handle.updateState()
        }

        val applyObserver = RecomposerCallback(handle, 12)
        SnapshotRegistry.advanceGlobal(SnapshotActions.NONE)
        synchronized(SnapshotRegistry.lock) {
            // The observer list is replaced with a new one under the registry lock, not changed in
            // place.
            SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers + applyObserver
        }
        val holdJob = ObserverHandle(applyObserver)

        // Append this recomposer's info to the ordered set of running recomposers.
        val info = handle.recomposerInfo
        val running = SyncBuffer.mutableRunningRecomposers
        // Builds a new set from the value read, then retries the compare-and-set if another thread
        // changed it meanwhile. If info is already present, the set comes back unchanged and the
        // loop ends without writing.
        while (true) {
            var current: Any? = running.value
            var updated = current as OrderedPersistentSet
            val links = updated.links
            if (!links.containsKey(info)) {
                if (updated.isEmpty()) {
                    updated =
                        OrderedPersistentSet(info, info, links.put(info, LinkNode(ChainMarkers.END, ChainMarkers.END)))
                } else {
                    val last = updated.last
                    val lastNode = links.get(last)!! as LinkNode
                    // The old tail's next link is pointed at info, and info becomes the new tail
                    // linked back to it.
                    updated =
                        OrderedPersistentSet(
                            updated.first,
                            info,
                            links.put(last, LinkNode(lastNode.previous, info)).put(info, LinkNode(last, ChainMarkers.END)),
                        )
                }
            }
            if (current === updated) {
                break
            }
            if (current == null) {
                current = ScopeBuilders.NULL_SLOT
            }
            if (running.compareAndSet(current, updated)) {
                break
            }
        }

        try {
            val compositions = synchronized(handle.stateLock) { handle.knownCompositions() }
            for (i in 0 until compositions.size) {
                // Every known composition is invalidated so that it recomposes under this runner.
                compositions[i].invalidateAll()
            }
            ScopeBuilders.runScoped(RunnerBody(scopeValue, recomposer, null))
        } finally {
            holdJob.dispose()
            synchronized(handle.stateLock) {
                // Clears the slot only if it still belongs to this run, so a later run's job is
                // left alone.
                if (handle.runnerJob === effectJob) {
                    handle.runnerJob = null
                }
                handle.updateState()
            }
            RunningRecomposers.remove(handle.recomposerInfo)
        }
    }
}
