// Stands in for kotlinx.coroutines / Kotlin names that the first commit's coroutine copies (SuspendingTransform.kt,
// SuspendingStarter.kt, FlowForwarder.kt, StateFlowReset.kt, ScopeRunContinuation.kt) use under shrunk names.
package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/** kotlinx's scopedFlow block: runs in a scope and emits to the flow's collector. */
typealias Transformer2 = suspend CoroutineScope2.(Continuation2) -> Unit

/** kotlinx.coroutines.flow.FlowCollector, as FlowForwarder.kt names it. */
typealias FlowCollector2 = FlowCollector<Any?>

/** kotlinx.coroutines.flow.SharingCommand (START, STOP, STOP_AND_RESET_REPLAY_CACHE), as StateFlowReset.kt names it. */
typealias ShareCommand = SharingCommand

/** Kotlin's NoWhenBranchMatchedException, with the branch code the lowered `when` passes. */
class NoBranchMatchedError(val code: Int) : RuntimeException("No when branch matched ($code)")

/** A flow run step by step: run(continuation) returns COROUTINE_SUSPENDED while it waits. */
fun interface FlowRunner {
    fun run(continuation: Continuation2): Any?
}

/** The block a StateFlow2 runs on each start (SuspendingStarter.kt): it keeps the last event the node sent. */
class SuspendingBlock<T> : FlowCollector<Any?> {
    var last: Any? = null

    override suspend fun emit(value: Any?) {
        last = value
    }
}

/** Runs [block] over the node's events: collects the node's flow into it. */
suspend fun StateFlow2.execute(block: SuspendingBlock<*>) = collect(block)

/** The first commit's Interceptor (a flow lowered to Java) collected into [collector], suspending as it does. */
suspend fun Interceptor.collect(collector: FlowCollector<Any?>): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        intercept(CollectorChain(collector), ContinuationImpl.asResumable(continuation))
    }

/** intercept(collector), the one-argument suspend form SyncCoroutine2 calls: [collect]. */
suspend fun Interceptor.intercept(collector: FlowCollector<Any?>): Any? = collect(collector)

/** A flow collector handed to an Interceptor as its Chain. */
class CollectorChain(val collector: FlowCollector<Any?>) : Chain, FlowCollector<Any?> by collector
