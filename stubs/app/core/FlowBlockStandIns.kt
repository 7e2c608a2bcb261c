// Small working stand-ins for the flow blocks and collectors that the coroutine copies FlowCollectAction.kt,
// FlowLauncher2.kt, SendEventCoroutine.kt, ListCollectSuspend.kt, RunWithTaskFlow.kt and CollectingContinuation.kt
// name and no file holds; kotlinx.coroutines' Flow and FlowCollector and Room's Transactor do the work.
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/** kotlinx.coroutines' FlowCollector of any value, as ListCollectSuspend.kt names it (no type argument). */
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

/** Room's Transactor (the connection a Room `useConnection` block is handed), as CollectingContinuation.kt names it. */
typealias ConnectionAccessor = androidx.room.Transactor

/** A flow of child flows and the collector their values go to (childFlow, FlowCollectAction.kt: flattenConcat). */
class FlowScope(@JvmField val flows: Flow<Flow<Any?>>, @JvmField val downstream: FlowCollector) {
    /** Runs [block] for each child flow, one after another. */
    suspend fun onEach(block: ChildFlowBlock) {
        flows.collect { child -> block.run(child, downstream) }
    }
}

/** Collects one child flow into the downstream collector; [arity] and [completion] as a suspend lambda's. */
class ChildFlowBlock(@JvmField val arity: Int, @JvmField val completion: Any?) {
    suspend fun run(child: Flow<Any?>, downstream: FlowCollector) {
        downstream.emitAll(child)
    }
}

/** A block run for each value of a flow (FlowLauncher2.kt). */
fun interface FlowBlock {
    suspend fun invoke(value: Any?)
}

/** Collects a flow by running [block] for each value. */
class FlowCollectorBlock(@JvmField val block: FlowBlock) : FlowCollector {
    override suspend fun emit(value: Any?) {
        block.invoke(value)
    }
}

/** Told each boolean event a flow sends (SendEventCoroutine.kt). */
fun interface EventCallback {
    fun onEvent(value: Boolean)
}

/** Hands each value of a flow of booleans to [action]; [owner] is the scope it collects for (may be null). */
class BooleanFlowCollector(@JvmField val owner: Any?, @JvmField val action: EventCallback) : FlowCollector {
    override suspend fun emit(value: Any?) {
        action.onEvent(value as Boolean)
    }
}

/**
 * Collects a flow into [list] (ListCollectSuspend.kt): each value is added to the list and passed on to
 * [downstream]; [scope] is the collecting scope and [kind] the collector's case.
 */
class ListCollector(
    @JvmField val list: MutableList<Any?>,
    @JvmField val scope: CoroutineScope2,
    @JvmField val downstream: FlowCollector,
    @JvmField val kind: Int,
) : FlowCollector {
    override suspend fun emit(value: Any?) {
        list.add(value)
        downstream.emit(value)
    }
}

/** The job a RefreshCoroutine runs for the latest value; a newer value cancels it. */
class JobControlBlock {
    @JvmField
    var job: Job? = null
}

/**
 * Collects a flow (RunWithTaskFlow.kt): for each value the job still running for the previous one is cancelled
 * and a new one is launched in [currentScope] that transforms the value and then has [handler] load.
 */
class RefreshCoroutine(
    private val currentScope: CoroutineScope,
    private val block: JobControlBlock,
    private val transform: Function1<Any?, Any?>,
    private val handler: Loader,
) : FlowCollector {
    override suspend fun emit(value: Any?) {
        block.job?.cancel()
        block.job = currentScope.launch {
            transform(value)
            handler.load()
        }
    }
}

/** A suspend block run over a Room connection (CollectingContinuation.kt). */
class StateCollector(private val block: suspend (ConnectionAccessor) -> Any?) {
    companion object {
        /** Runs [collector]'s block over [connection] and returns its result. */
        suspend fun collect(collector: StateCollector, connection: ConnectionAccessor): Any? = collector.block(connection)
    }
}
