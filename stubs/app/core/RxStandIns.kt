// Stands in for the RxJava pieces that Firebase in-app messaging's copies use (neither is served): a Maybe observer,
// its disposable reference, and the Flowable.create(...).publish() pipeline with its buffer size.
package app.core

import java.util.concurrent.atomic.AtomicReference

interface ResultObserver {
    fun onSubscribe(l: SubscriptionHandle)

    fun onSuccess(o: Any?)

    fun onError(err: Throwable)

    fun onComplete()
}

open class ObserverAdapter(@JvmField val downstream: Any?) : AtomicReference<SubscriptionHandle?>()

object HandleRefs {
    /** Sets the handle only while none is set yet. */
    @JvmStatic
    fun setOnce(ref: AtomicReference<SubscriptionHandle?>, handle: SubscriptionHandle): Boolean =
        ref.compareAndSet(null, handle)
}

interface StreamSource

class SourceTask(@JvmField val source: StreamSource, @JvmField val kind: Int)

object StreamDefaults {
    @JvmField
    val bufferSize: Int = 128
}

class EmitterStream(@JvmField val task: SourceTask, @JvmField val kind: Int) {
    fun share(): EmitterStream = this

    fun start() {
    }
}
