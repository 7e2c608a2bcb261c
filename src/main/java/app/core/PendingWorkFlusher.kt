/*
 * Runs an endless suspend loop that waits for the SyncBuffer to report pending work. When the
 * buffer says a frame should be processed, it hands the FrameTicker a FrameStep holding reusable
 * working lists and sets. After each tick it collects references waiting for insertion, together
 * with their released state, under the buffer's lock and disposes them outside it. The companion
 * supplies drainInto, which moves pending inserts into a list, and clearAll, which empties every
 * working collection and disposes, unregisters or rolls back the items they hold. The buffer's
 * queues and maps are read and cleared inside owner.lock, while disposal in invoke runs after the
 * lock is released.
 */
package app.core

import java.util.ArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class PendingWorkFlusher(val owner: SyncBuffer) {

    suspend operator fun invoke(frameTicker: FrameTicker) {
        // These working collections are allocated once per invoke call and reused on every loop
        // pass. FrameStep receives the same instances each time, and changedView exposes
        // changedSet through a Set view.
        val workList = ArrayList<Any>()
        val insertList = ArrayList<Any>()
        val applyList = ArrayList<BufferedItem>()
        val lateSet = SlotSet()
        val completeSet = SlotSet()
        val changedSet = SlotSet()
        val changedView: Set<*> = SlotSetView(changedSet)
        val doneSet = SlotSet()
        while (true) {
            // Entering and leaving the lock with an empty block waits until any thread holding
            // owner.lock has released it before the pending-work check.
            synchronized(owner.lock) {}
            if (!owner.hasPendingWork()) {
                // park until the buffer reports work
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ready = synchronized(owner.lock) {
                        if (owner.hasPendingWork()) {
                            continuation
                        } else {
                            owner.workContinuation = continuation
                            null
                        }
                    }
                    // Resume is called after the synchronized block ends, so it is never invoked
                    // while owner.lock is held.
                    ready?.resume(Unit)
                }
            }
            // When no frame is needed, the loop goes straight back to the pending-work check
            // without ticking.
            if (SyncBuffer.shouldProcessFrame(owner)) {
                frameTicker.awaitTick(
                    FrameStep(owner, changedSet, doneSet, workList, insertList, lateSet, applyList, completeSet, changedView)
                )
                // awaitingInsert is flattened and each reference is paired with its entry from
                // releasedStates, and then both maps are cleared. A released state with no
                // matching reference is dropped, and a reference with no state gets null.
                val unused: List<Pair<PendingReference, ReleasedState?>> = synchronized(owner.lock) {
                    if (owner.awaitingInsert.isNotEmpty()) {
                        val references = owner.awaitingInsert.values.flatten()
                        owner.awaitingInsert.clear()
                        val pairs = ArrayList<Pair<PendingReference, ReleasedState?>>(references.size)
                        val size = references.size
                        for (i in 0 until size) {
                            val reference = references[i]
                            pairs.add(Pair(reference, owner.releasedStates[reference]))
                        }
                        owner.releasedStates.clear()
                        pairs
                    } else {
                        emptyList()
                    }
                }
                // Disposal runs outside the lock, and pairs whose state is null are skipped, so
                // only references that had a released state reach disposeUnused.
                val size = unused.size
                for (i in 0 until size) {
                    val (reference, state) = unused[i]
                    if (state != null) owner.disposeUnused(reference, state)
                }
            }
        }
    }

    companion object {

        /**
         * Replaces the list's contents with the buffer's pending inserts in their order and
         * empties pendingInserts under the same lock, so each pending insert is moved out exactly
         * once. An empty pendingInserts leaves the list empty.
         */
        fun drainInto(list: MutableList<Any>, buffer: SyncBuffer) {
            list.clear()
            synchronized(buffer.lock) {
                val pending = buffer.pendingInserts
                val size = pending.size
                for (i in 0 until size) {
                    val reference = pending[i]
                    list.add(reference)
                }
                buffer.pendingInserts.clear()
            }
        }

        /**
         * Resets every working collection under buffer.lock. Items in applyList, lateSet and
         * doneSet are disposed and unregistered from the buffer, items in completeSet are only
         * rolled back, and changedSet is cleared without any per-element call.
         */
        fun clearAll(
            buffer: SyncBuffer,
            workList: MutableList<Any>,
            insertList: MutableList<Any>,
            applyList: MutableList<BufferedItem>,
            lateSet: SlotSet,
            completeSet: SlotSet,
            changedSet: SlotSet,
            doneSet: SlotSet
        ) {
            synchronized(buffer.lock) {
                workList.clear()
                insertList.clear()
                applyList.forEach { item ->
                    item.dispose()
                    buffer.unregister(item)
                }
                applyList.clear()

                // walk the occupied slots: one control byte per slot, eight per metadata word
                val lateElements = lateSet.elements
                val lateMetadata = lateSet.metadata
                val lateLast = lateMetadata.size - 2
                if (lateLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = lateMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lateLast).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    val item = lateElements[(group shl 3) + j] as BufferedItem
                                    item.dispose()
                                    buffer.unregister(item)
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lateLast) {
                            break
                        }
                        group++
                    }
                }
                lateSet.clear()

                // Same group walk as for lateSet, but occupied elements are rolled back rather
                // than disposed, and they are not unregistered.
                val completeElements = completeSet.elements
                val completeMetadata = completeSet.metadata
                val completeLast = completeMetadata.size - 2
                if (completeLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = completeMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - completeLast).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    (completeElements[(group shl 3) + j] as BufferedItem).rollback()
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == completeLast) {
                            break
                        }
                        group++
                    }
                }
                completeSet.clear()
                changedSet.clear()

                // doneSet gets the same treatment as lateSet: each occupied element is disposed
                // and unregistered before the set is cleared.
                val doneElements = doneSet.elements
                val doneMetadata = doneSet.metadata
                val doneLast = doneMetadata.size - 2
                if (doneLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = doneMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - doneLast).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    val item = doneElements[(group shl 3) + j] as BufferedItem
                                    item.dispose()
                                    buffer.unregister(item)
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == doneLast) {
                            break
                        }
                        group++
                    }
                }
                doneSet.clear()
            }
        }
    }
}
