// Stands in for the RxJava 2 stream pipeline that Firebase In-App Messaging's constructor (ReactiveLoader) builds
// over its trigger sources (firebase-inappmessaging is not served): the Flowable operators (fromArray, flatMap,
// doOnNext, observeOn, concatMap, subscribe) under the names the copy gives them. As in InAppMessagingMetrics.kt,
// the pipeline is held as built in plain holders, not run; the argument checks hand on to RxJava's own.
package app.core

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.internal.functions.ObjectHelper

/** In-app messaging's programmatic trigger source (ReactiveLoader keeps it). */
interface LoaderSource

/** In-app messaging's display callbacks factory (ReactiveLoader keeps it). */
interface SchedulerRef

/** Firebase installations' id task (FirebaseInstallationsApi.getId) as ReactiveLoader reads it. */
interface TaskResult {
    fun getTask(): Task<Any?>
}

/** RxJava's ObjectHelper checks: a null value or a count below one throws with the name given. */
object RxChecks {
    @JvmStatic
    fun requireNonNull(value: Any?, message: String): Any? = ObjectHelper.requireNonNull(value, message)

    @JvmStatic
    fun requirePositive(value: Int, name: String): Int = ObjectHelper.verifyPositive(value, name)
}

/** RxJava's Function. */
fun interface MapFunction {
    fun apply(value: Any?): Any?
}

/** RxJava's Functions: IDENTITY gives each value back. */
object FunctionUtils {
    @JvmField
    val IDENTITY: MapFunction = MapFunction { it }
}

/** RxJava's ScalarCallable: a source of one known value (null for none). */
interface ScalarSource {
    fun call(): Any?
}

/** A Flowable of the pipeline; DEFAULT_BUFFER_SIZE is RxJava's Flowable.bufferSize(). */
abstract class FlowStream : StreamSource {
    open fun subscribe(subscriber: CallbackSubscriber) {
    }

    companion object {
        @JvmField
        val DEFAULT_BUFFER_SIZE: Int = Flowable.bufferSize()
    }
}

/** Flowable.empty(). */
object EmptyStream : FlowStream()

/** Flowable.fromArray over the sources (kind 1: to be merged). */
class ArraySourceStream(@JvmField val sources: Array<StreamSource>, @JvmField val kind: Int) : FlowStream()

/** A scalar source's one value, mapped (RxJava's ScalarXMapFlowable). */
class ScalarMapStream(@JvmField val value: Any?, @JvmField val mapper: Any?) : FlowStream()

/** flatMap (with a buffer size: the merge of the sources' streams) or concatMap (with a mapper). */
class MappedStream(@JvmField val source: FlowStream, @JvmField val mapper: Any?, @JvmField val bufferSize: Int) : FlowStream() {
    constructor(source: FlowStream, bufferSize: Int) : this(source, null, bufferSize)

    constructor(source: FlowStream, mapper: Any?) : this(source, mapper, 2)
}

/** doOnNext with [onNext]. */
class TransformedStream(@JvmField val source: FlowStream, @JvmField val onNext: IdFunction) : FlowStream()

/** observeOn the [scheduler]. */
class ObserveOnStream(@JvmField val source: FlowStream, @JvmField val scheduler: StreamScheduler, @JvmField val bufferSize: Int) :
    FlowStream()

/** An RxJava scheduler of the pipeline. */
class StreamScheduler(@JvmField val scheduler: Scheduler)

/** The pipeline's schedulers: the upstream (io) one and the downstream (main thread) one. */
class SchedulerSet(@JvmField val upstreamScheduler: StreamScheduler?, @JvmField val downstreamScheduler: StreamScheduler?)

/** The analytics trigger source: its stream of events. */
class TriggerSource(@JvmField val events: EventStream?)

/** RxJava's LambdaSubscriber over an onNext callback. */
class CallbackSubscriber(@JvmField val onNext: Any?)

/** A campaign trigger's step of the stream manager ([kind] 1: the campaigns of a trigger). */
class HolderFunction(@JvmField val holder: SourceHolder, @JvmField val kind: Int)

/**
 * In-app messaging's merged callbacks by [kind]: 1, the installation id's success listener (it logs the id); 17, the
 * pipeline's doOnNext on each event (it logs the event).
 */
class IdFunction(@JvmField val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        android.util.Log.i("FIAM.Headless", if (kind == 1) "Starting InAppMessaging runtime with Installation ID $result" else "Event Triggered: $result")
    }
}
