package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/** Scopes over a given context (a Job is added when the context has none). */
object CoroutineScopes {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Cancels the scope's job with the given cause (null: none). */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** Runs the block in a child scope and returns when it and all it started are done. */
    suspend fun runInScope(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)
}
