package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Tells callback the week the week pager shows; the effect runs again each time that changes. counter is the pager's last move. */
class SyncLambda(
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val counter: MutableState<Any?>,
    @JvmField val week: WeekRange,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(week)
    }
}
