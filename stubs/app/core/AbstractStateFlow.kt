// Stands in for kotlinx.coroutines.flow.internal.AbstractSharedFlow (internal in kotlinx-coroutines 1.9.0).
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps collectors' slots as kotlinx.coroutines' AbstractSharedFlow does, except that
 * createSlotArray takes no starting size and freeSlot resumes no waiting collectors, whereas the
 * library resumes the continuations that freeLocked hands back.
 */
abstract class AbstractStateFlow<S : StateFlowSlot> {
    protected var slots: Array<S?>? = null
        private set
    private var nCollectors = 0
    private var nextIndex = 0
    private val _subscriptionCount = MutableStateFlow(0)

    val subscriptionCount: StateFlow<Int>
        get() = _subscriptionCount

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    protected fun allocateSlot(): S {
        val slot: S
        synchronized(this) {
            val current = slots
            val array = when {
                current == null -> createSlotArray().also { slots = it }
                nCollectors >= current.size -> current.copyOf(2 * current.size).also { slots = it }
                else -> current
            }
            var index = nextIndex
            var found: S
            while (true) {
                found = array[index] ?: createSlot().also { array[index] = it }
                index++
                if (index >= array.size) index = 0
                if (found.allocateLocked()) break
            }
            nextIndex = index
            nCollectors++
            slot = found
        }
        _subscriptionCount.value = nCollectors
        return slot
    }

    protected fun freeSlot(slot: S) {
        synchronized(this) {
            nCollectors--
            if (nCollectors == 0) nextIndex = 0
            slot.freeLocked()
        }
        _subscriptionCount.value = nCollectors
    }
}
