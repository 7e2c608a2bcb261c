package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Work started once per process start (kind 2: report the start to analytics). */
class ColdStartTask(
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) {
            AppGlobals.analytics?.logEvent("app_cold_start", null)
        }
    }
}
