// kotlinx.coroutines' Flow and FlowCollector, and the flow operators that CollectorAdapter's kinds collect through,
// under the shrunk names the lowered code uses. kV.b is Flow.collect and mV.e is FlowCollector.emit, each taking its
// continuation; the served kotlinx.coroutines does the collecting.
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combineTransform
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs block as a coroutine whose completion is completion: its result, or COROUTINE_SUSPENDED. */
internal fun startSuspending(completion: OA, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(completion)

/** FlowCollector: e(value, continuation) is emit. */
interface mV : FlowCollector<Any?> {
    fun e(value: Any?, completion: OA): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { e(value, it) }
    }
}

/** A FlowCollector of kotlinx as an mV. */
class CollectorOf(private val collector: FlowCollector<Any?>) : mV {
    override fun e(value: Any?, completion: OA): Any? = startSuspending(completion) { collector.emit(value) }

    override suspend fun emit(value: Any?) = collector.emit(value)
}

/** Flow: b(collector, continuation) is collect. */
interface kV : Flow<Any?> {
    fun b(collector: mV, completion: OA): Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val target = collector as? mV ?: CollectorOf(collector)
        suspendCoroutineUninterceptedOrReturn<Any?> { b(target, it) }
    }
}

/** The flow CollectorAdapter's kind 1 drops from. */
typealias Dq = kV

/** A shared flow of kotlinx as a kV: its collection never completes. */
class NX0(private val flow: SharedFlow<Any?>) : kV {
    override fun b(collector: mV, completion: OA): Any? = startSuspending(completion) { flow.collect(collector) }
}

/** The predicate of dropWhile (CollectorAdapter kind 1). */
typealias M11 = suspend (Any?) -> Boolean

/** The transform of map (dF kind 4, CollectorAdapter kind 2). */
typealias fF = suspend (Any?) -> Any?

/** The predicate of filter (dF kind 14, CollectorAdapter kind 5). */
typealias dW0 = suspend (Any?) -> Boolean

/** The transform of combine (CollectorAdapter kind 3): the latest value of each flow, in order, to one value. */
typealias Tn = suspend (Array<Any?>) -> Any?

/** dropWhile's collector: drops values while predicate holds, then passes on that value and every later one. */
class q(private val matched: wL0, private val collector: mV, private val predicate: M11) : mV {
    override fun e(value: Any?, completion: OA): Any? = startSuspending(completion) {
        if (matched.b) {
            collector.emit(value)
        } else if (!predicate(value)) {
            matched.b = true
            collector.emit(value)
        }
    }
}

/**
 * The operator collectors of CollectorAdapter's kinds 2, 4 and 5, by kind: 4 passes on transform(value) (map), 8
 * passes on the values that are among the strings, 14 passes on the values the predicate accepts (filter).
 */
class dF(private val kind: Int, private val collector: mV, private val transform: Any?) : mV {
    @Suppress("UNCHECKED_CAST")
    override fun e(value: Any?, completion: OA): Any? = startSuspending(completion) {
        when (kind) {
            4 -> collector.emit((transform as fF).invoke(value))
            8 -> if (value in (transform as Array<String>)) collector.emit(value)
            else -> if ((transform as dW0).invoke(value)) collector.emit(value)
        }
    }
}

/** The suspend lambda combine runs on each new set of values: emits transform(values) to the collector. */
class p5(
    @Suppress("UNUSED_PARAMETER") completion: OA?,
    private val transform: Tn,
    @Suppress("UNUSED_PARAMETER") arity: Int
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(transform(values))
    }
}

/** combine's array factories: r gives no array of its own, so the transform gets the values array combine fills. */
object vm {
    @JvmField
    val r: () -> Array<Any?>? = { null }
}

/**
 * catch's collection: collects upstream into collector and gives the failure of upstream (null when it completes),
 * rethrowing a failure of the collector itself or the cancellation of this coroutine (kotlinx's catchImpl).
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun catchUpstream(upstream: kV, collector: mV): Throwable? {
    var fromDownstream: Throwable? = null
    try {
        upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    fromDownstream = e
                    throw e
                }
            }
        })
    } catch (e: Throwable) {
        val downstream = fromDownstream
        val job = coroutineContext[Job]
        val cancelled = job != null && job.isCancelled && e === job.getCancellationException()
        if (e === downstream || cancelled) throw e
        if (downstream == null) return e
        if (e is CancellationException) {
            downstream.addSuppressed(e)
            throw downstream
        }
        e.addSuppressed(downstream)
        throw e
    }
    return null
}

/**
 * combine of flows into collector: on each new value of any flow, transform runs with the latest values (in an array
 * from arrayFactory when it gives one).
 */
fun combineInto(
    completion: OA,
    collector: mV,
    arrayFactory: () -> Array<Any?>?,
    transform: p5,
    flows: Array<kV>
): Any? = startSuspending(completion) {
    val sources: Array<Flow<Any?>> = Array(flows.size) { flows[it] }
    combineTransform(*sources) { values ->
        val array = arrayFactory()?.also { values.copyInto(it) } ?: values
        transform(this, array)
    }.collect(collector)
}
