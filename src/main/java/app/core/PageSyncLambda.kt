package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Tells callback the month the month pager settled on, once the pager has been moved (its counter is not 0). */
class PageSyncLambda(
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val counter: MutableState<Any?>,
    @JvmField val month: UiState,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (counter.value != 0) {
            callback(month)
        }
    }
}
