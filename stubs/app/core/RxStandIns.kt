// The RxJava 2 pieces (io.reactivex.rxjava2:rxjava) that Firebase in-app messaging's copies use (firebase-inappmessaging
// is not served): a Maybe observer, its disposable reference (set through RxJava's DisposableHelper), and the
// Flowable.create(...).publish() pipeline with RxJava's buffer size. ResultObserver keeps its own onSubscribe type
// (the copies override it with SubscriptionHandle), and the pipeline holders stay plain: the in-app messaging source
// they would run is not served. The Maybe operators ProducerLauncher runs (onErrorResumeNext, flatMap, map) are
// written over FlowableSource, as RxJava's own observers for them are package-private.
package app.core

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

/** The observer a FlowableSource delivers to (RxJava 2's MaybeObserver): one value, completion or an error. */
interface Subscriber {
    fun onSubscribe(l: SubscriptionHandle)

    fun onSuccess(o: Any?)

    fun onError(err: Throwable)

    fun onComplete()
}

/**
 * RxJava 2's MaybeObserver as the copies implement it (MultiTypeHolder overrides every member). Built over a
 * downstream and a resume function it is MaybeOnErrorNext's observer (ProducerLauncher's default mode): the value and
 * completion pass on; an error subscribes the downstream to the source the function gives for it instead.
 */
open class ResultObserver() : Subscriber {
    private var downstream: Subscriber? = null
    private var resume: Transformer? = null

    constructor(downstream: Subscriber, resume: Transformer?) : this() {
        this.downstream = downstream
        this.resume = resume
    }

    override fun onSubscribe(l: SubscriptionHandle) {
        downstream!!.onSubscribe(l)
    }

    override fun onSuccess(o: Any?) {
        downstream!!.onSuccess(o)
    }

    override fun onError(err: Throwable) {
        val resume = this.resume
        if (resume == null) {
            downstream!!.onError(err)
            return
        }
        val next = try {
            resume.apply(err) as FlowableSource
        } catch (failure: Throwable) {
            ExceptionUtils.throwIfFatal(failure)
            downstream!!.onError(CompositeFailure(err, failure))
            return
        }
        next.subscribe(ResultObserver(downstream!!, null))
    }

    override fun onComplete() {
        downstream!!.onComplete()
    }

    /**
     * A loader callback's one result (ExecutorShutdownSubscriber hands its loaded value on through it, as emoji2's
     * MetadataRepoLoaderCallback.onLoaded): it goes downstream as the single value.
     */
    open fun onNext(emitter: Emitter) {
        onSuccess(emitter)
    }
}

/** A subscription that is only ever disposed (what a source that answers at once hands its observer). */
class SubscriptionFlag : SubscriptionHandle {
    @Volatile
    private var disposed = false

    override fun dispose() {
        disposed = true
    }

    override fun isDisposed(): Boolean = disposed
}

/** RxJava 2's AbstractMaybeWithUpstream: an operator over [source]; subscribing runs [subscribeActual]. */
abstract class FlowProducerBase(@JvmField val source: FlowableSource) : FlowableSource {
    override fun subscribe(observer: Subscriber) = subscribeActual(observer)

    abstract fun subscribeActual(subscriber: Subscriber)
}

/**
 * MaybeFlatten's observer (ProducerLauncher mode 0): the value is mapped by [transform] to another source, whose
 * result goes downstream; completion and errors pass on.
 */
class SerialDisposable(private val downstream: Subscriber, private val transform: Transformer) : ResultObserver(downstream, null) {
    override fun onSuccess(o: Any?) {
        val next = try {
            transform.apply(o) as FlowableSource
        } catch (failure: Throwable) {
            ExceptionUtils.throwIfFatal(failure)
            downstream.onError(failure)
            return
        }
        next.subscribe(ResultObserver(downstream, null))
    }
}

/**
 * MaybeMap's observer (ProducerLauncher mode 1, [kind] 1): the value goes downstream mapped by [transform];
 * completion and errors pass on.
 */
class FunctionObserver(private val downstream: Subscriber, private val transform: Transformer, @JvmField val kind: Int) :
    ResultObserver(downstream, null) {
    override fun onSuccess(o: Any?) {
        val value = try {
            transform.apply(o)
        } catch (failure: Throwable) {
            ExceptionUtils.throwIfFatal(failure)
            downstream.onError(failure)
            return
        }
        downstream.onSuccess(value)
    }
}

open class ObserverAdapter(@JvmField val downstream: Any?) : AtomicReference<SubscriptionHandle?>()

object HandleRefs {
    /** Sets the handle only while none is set yet (RxJava's DisposableHelper.setOnce). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setOnce(ref: AtomicReference<SubscriptionHandle?>, handle: SubscriptionHandle): Boolean =
        DisposableHelper.setOnce(ref as AtomicReference<Disposable>, handle)
}

interface StreamSource

class SourceTask(@JvmField val source: StreamSource, @JvmField val kind: Int)

object StreamDefaults {
    @JvmField
    val bufferSize: Int = Flowable.bufferSize()
}

class EmitterStream(@JvmField val task: SourceTask, @JvmField val kind: Int) {
    fun share(): EmitterStream = this

    fun start() {
    }
}
