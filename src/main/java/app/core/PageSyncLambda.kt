package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Tells callback the month the month pager shows; the effect runs again each time that changes. counter is the pager's last move. */
class PageSyncLambda(
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val counter: MutableState<Any?>,
    @JvmField val month: UiState,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(month)
    }
}
