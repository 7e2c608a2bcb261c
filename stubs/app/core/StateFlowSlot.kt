// Stands in for kotlinx.coroutines.flow.StateFlowSlot (internal in kotlinx-coroutines 1.9.0).
package app.core

import java.util.concurrent.atomic.AtomicReference

open class StateFlowSlot {
    /**
     * null when free, NONE when taken and idle, PENDING when a value waits, or the collector's
     * suspended continuation.
     */
    val state = AtomicReference<Any?>(null)

    fun allocateLocked(): Boolean {
        if (state.get() != null) return false
        state.set(NONE)
        return true
    }

    fun freeLocked() {
        state.set(null)
    }
}
