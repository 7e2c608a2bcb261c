/*
 * Lets Java callers start a coroutine on a given scope through one static call.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Starts a coroutine on a scope. */
object TaskLauncher {
    /**
     * Hands context and block straight to CoroutineScope.launch, so the returned Job is a child of
     * the scope's job.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context, block = block)
}
