// Stands in for the suspend lambdas of kotlinx.coroutines' ChannelFlow (its collectToFun and the body of collect)
// as the first commit's ChannelFlow builds them.
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** ChannelFlow.collectToFun: the producer's body, collecting [flow] into the producer's channel. */
class ChannelFlowCollector(val flow: ChannelFlow, completion: Continuation<*>?) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            flow.collectTo(FlowCollector<Any?> { scope.send(it) }, ContinuationImpl.asResumable(continuation))
        }
    }
}

/** The body of ChannelFlow.collect: in the new scope, every value [flow] produces goes on to [collector]. */
class CollectBlock(val collector: FlowCollector<Any?>, val flow: ChannelFlow, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collector.emitAll(flow.produceIn(object : CoroutineScope2 {
            override val coroutineContext = scope.coroutineContext
        }))
    }
}

/** kotlinx's CoroutineScope.newCoroutineContext(context) (ColorFormat.newCoroutineContext). */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun scopeContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)

/** kotlinx's coroutineScope { block(it) } run with [continuation] as its caller (CoroutineScopes.coroutineScope). */
internal fun startScoped(block: suspend (CoroutineScope) -> Unit, continuation: Continuation<Unit>): Any? =
    suspend { coroutineScope { block(this) } }.startCoroutineUninterceptedOrReturn(continuation)
