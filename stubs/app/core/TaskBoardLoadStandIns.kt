// kotlinx's debounce under the names TaskBoardLoader2's lowered load uses: ActionFlow the debounced upstream (its
// timeout from a selector), ZipFlow the scoped body that collects it into the downstream collector.
@file:OptIn(kotlinx.coroutines.FlowPreview::class)

package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce

/** upstream debounced by the timeout (a Long, in milliseconds) that selector gives for each value. */
class ActionFlow(selector: (Any?) -> Any?, upstream: Flow<Any?>, completion: Any?) :
    Flow<Any?> by upstream.debounce({ selector(it) as Long })

/** The scoped body: collects flow into collector. */
class ZipFlow(@JvmField val flow: Flow<Any?>, @JvmField val collector: FlowCollector<Any?>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect(collector)
}
