// Compose foundation's PressGestureScopeImpl (internal) under another name: the scope a press handler runs in,
// over the pointer scope it was made for. The detector releases or cancels the press; tryAwaitRelease waits for either.
package app.core

open class PressScope(@JvmField val scope: Any?) {
    private var isReleased = false
    private var isCanceled = false
    private val mutex = kotlinx.coroutines.sync.Mutex(locked = false)

    /** The press was cancelled (the pointer left or was consumed). */
    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    /** The press ended with the pointer going up. */
    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    /** Starts a new press: waits until the last one is answered, then neither released nor cancelled. */
    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    /** Waits for the press to end; true when it was released, false when it was cancelled. */
    suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}
