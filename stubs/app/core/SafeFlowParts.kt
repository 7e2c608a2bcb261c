// Stands in for kotlinx.coroutines' AbstractFlow and its internal SafeCollector as SafeCollector.kt (the copy of
// AbstractFlow.collect) names them: a flow collected through a suspending intercept, and the collector that
// emits within the collecting coroutine's context.
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/** A flow whose collect is intercept(collector) (kotlinx's Flow.collect under the copies' name). */
interface SuspendInterceptor {
    suspend fun intercept(v: Continuation2)
}

/** kotlinx's SafeCollector: hands each value on to [collector], for a collection running in [collectContext]. */
class FlowContextCollector(val collector: Continuation2, val collectContext: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)

    /** kotlinx releases the frame it intercepted for its emits; this collector keeps none, so there is nothing to free. */
    fun releaseIntercepted() {
    }
}
