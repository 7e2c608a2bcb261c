package app.core

import kotlin.coroutines.coroutineContext

class SafeCollector(
    private val delegate: suspend (FlowContextCollector) -> Unit
) : SuspendInterceptor {
    override suspend fun intercept(v: Continuation2) {
        // Wrap the collector together with the caller's coroutine context
        val ctx = FlowContextCollector(v, coroutineContext)
        // Cancellation also passes through finally, so the release happens then too.
        try {
            delegate(ctx)
        } finally {
            // Released on success and on failure
            ctx.releaseIntercepted()
        }
    }
}
