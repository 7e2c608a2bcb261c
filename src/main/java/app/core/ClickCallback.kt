package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Tells callback the calendar's expanded state (kind 1) or its day selection (kind 0) after each change. */
class ClickCallback(
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val state: Any,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            @Suppress("UNCHECKED_CAST")
            callback((state as MutableState<Any?>).value)
        } else {
            callback((state as DateSelector).toList())
        }
    }
}
