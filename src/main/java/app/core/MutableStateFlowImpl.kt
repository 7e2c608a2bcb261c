package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class StateFlowImpl(
    initialState: Any // T | NULL
) : AbstractStateFlow<StateFlowSlot>(), MutableStateFlow<Any?>, CancellableFlow<Any?>, FusibleFlow<Any?> {
    /**
     * A null value is stored as the NULL sentinel, so `_state` never holds null and the getter
     * maps NULL back to null.
     */
    private val _state = atomic(initialState) // T | NULL

    /**
     * Odd while a notification pass runs, even otherwise. Each update during a pass adds 2,
     * keeping it odd.
     */
    private var version: Int = 0

    public override var value: Any?
        get() {
            val state = _state.value
            return if (state === NULL) null else state
        }
        set(value) { updateState(null, value ?: NULL) }

    private fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = _state.value
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            _state.value = newState
            curSequence = version
            if (curSequence and 1 != 0) { // update is in progress
                // Another thread is already notifying. Bumping 3 to 5, for example, makes that
                // thread's final check fail, so it runs another pass that delivers this value.
                version = curSequence + 2
                return true
            }
            curSequence++ // make it odd
            version = curSequence
            curSlots = slots // read current reference to collectors under lock
        }
        // Notify collectors outside the lock; repeat while further updates arrive meanwhile
        while (true) {
            curSlots?.forEach { slot ->
                if (slot != null) {
                    // Mark the slot as pending, or wake up its suspended collector
                    while (true) {
                        // A null state is skipped. NONE becomes PENDING, and a stored continuation
                        // is swapped for NONE and resumed. A failed CAS means the collector
                        // changed the state, so it is read again.
                        val state = slot.state.get() ?: break
                        if (state === PENDING) break
                        if (state === NONE) {
                            if (slot.state.compareAndSet(state, PENDING)) break
                        } else if (slot.state.compareAndSet(state, NONE)) {
                            @Suppress("UNCHECKED_CAST")
                            val continuation = state as CancellableContinuation<Unit>
                            continuation.resume(Unit)
                            break
                        }
                    }
                }
            }

            synchronized(this) {
                if (curSequence == version) { // Nothing changed -> concurrent slots array did not change
                    version = curSequence + 1 // make it even, we are done
                    return true
                }
                // Retry from a new slot snapshot
                curSequence = version
                curSlots = slots
            }
        }
    }

    override val replayCache: List<Any?>
        get() = listOf(value)

    override fun tryEmit(value: Any?): Boolean {
        this.value = value
        return true
    }

    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    override fun compareAndSet(expect: Any?, update: Any?): Boolean =
        updateState(expect ?: NULL, update ?: NULL)

    override fun createSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)

    override fun createSlot(): StateFlowSlot = StateFlowSlot()

    override fun buffer(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): CancellableFlow<Any?> {
        // state conflation is our conflation
        return if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST ||
            (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND)
            this else
            ChannelFlowOperator(this, context, capacity, onBufferOverflow)
    }

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                // Here the coroutine could have waited for a while to be dispatched,
                // so we add a check to ensure we are not in the canceled state
                if (collectorJob != null && !collectorJob.isActive) {
                    throw collectorJob.getCancellationException()
                }
                // Note: the value of the StateFlow can be anything, including the "NULL" sentinel
                val newState = _state.value
                // A null oldState means nothing was emitted yet, so the first pass always emits.
                // After that, equal values are not emitted again.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL) null else newState)
                    oldState = newState
                }
                // Note: if the wait is cancelled, then it bails out of this loop and frees the slot
                if (slot.state.getAndSet(NONE)!! !== PENDING) { // try fast-path without suspending first
                    // only suspend for new values when needed
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slot.state.compareAndSet(NONE, cont)) {
                            // The CAS fails only if an update set PENDING after the fast-path
                            // check. Resuming at once ensures that value is not missed.
                            cont.resume(Unit)
                        }
                    }
                }
            }
        } finally {
            // collect never returns normally, so the slot is freed here on cancellation or on an
            // exception from emit.
            freeSlot(slot)
        }
    }

    override suspend fun emit(value: Any?) {
        // Never suspends. A value equal to the current one leaves the state unchanged.
        this.value = value
    }
}
