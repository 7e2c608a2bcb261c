package app.core

import androidx.compose.runtime.State

/**
 * Moves [store] to [expected] unless it already holds it, then hands the
 * store's current value to the optional callback.
 */
internal class StateSyncContinuation(
    private val expected: Any,
    private val store: TaskRepository2,
    private val valueFlow: State<*>,
    private val callbackFlow: State<*>,
) {
    suspend fun run() {
        val value = store.valueState.value
        // Already at the expected value: neither the move nor the callback happens.
        if (expected == value) {
            return
        }
        val value1 = valueFlow.value as SyncOptions
        TaskRepository2.moveTo(store, expected, value1)
        // The callback is optional; a null holder value means nobody is notified.
        val callback = callbackFlow.value as Function1<Any?, Unit>?
        callback?.invoke(store.currentValue())
    }
}
