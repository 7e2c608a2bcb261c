// The RxJava 2 pieces (io.reactivex.rxjava2:rxjava) that Firebase in-app messaging's copies use (firebase-inappmessaging
// is not served): a Maybe observer, its disposable reference (set through RxJava's DisposableHelper), and the
// Flowable.create(...).publish() pipeline with RxJava's buffer size. ResultObserver keeps its own onSubscribe type
// (the copies override it with SubscriptionHandle), and the pipeline holders stay plain: the in-app messaging source
// they would run is not served.
package app.core

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

interface ResultObserver {
    fun onSubscribe(l: SubscriptionHandle)

    fun onSuccess(o: Any?)

    fun onError(err: Throwable)

    fun onComplete()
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
