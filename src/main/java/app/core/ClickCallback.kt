package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Tells callback, after each change, whether the calendar shows weeks (kind 1: the week mode, the opposite of its
 * expanded state, as CalendarEventHandler 0 takes it) or its day selection (kind 0).
 */
class ClickCallback(
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val state: Any,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            @Suppress("UNCHECKED_CAST")
            callback((state as MutableState<Any?>).value != true)
        } else {
            callback((state as DateSelector).toList())
        }
    }
}
