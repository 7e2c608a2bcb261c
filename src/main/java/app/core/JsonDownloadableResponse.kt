package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched on the main dispatcher by DbQueryFunction kind 2 once the in-app review flow has been
 * shown: the rate dialog has done its job and closes. continuation is the caller's, unused.
 */
class JsonDownloadableResponse(
    val fragment: RateDialogFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissAllowingStateLoss()
    }
}
