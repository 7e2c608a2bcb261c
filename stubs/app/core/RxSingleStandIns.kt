// The RxJava 2 pieces (io.reactivex.rxjava2:rxjava) that TaskRepository4's copy of a Single's doOnError observer
// uses, under shrunk names: the disposable (RxJava's Disposable), the error consumer (its Consumer), the fatal-error
// check (its Exceptions.throwIfFatal), the Single observer (its onSubscribe takes the shrunk SubscriptionHandle, so
// it keeps its own type) and the composite error (RxJava's CompositeException is final, so it is a plain one here).
package app.core

import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Consumer

interface SubscriptionHandle : Disposable

interface SingleResultObserver {
    fun onSubscribe(d: SubscriptionHandle)

    fun onSuccess(value: Any?)

    fun onError(e: Throwable?)
}

fun interface ErrorConsumer : Consumer<Throwable?> {
    override fun accept(e: Throwable?)
}

class DoOnErrorSource(@JvmField val source: Any?, @JvmField val onErrorHandler: ErrorConsumer)

object ExceptionUtils {
    /** Rethrows errors no handler should swallow. */
    @JvmStatic
    fun throwIfFatal(t: Throwable) = Exceptions.throwIfFatal(t)
}

class CompositeFailure(first: Throwable?, second: Throwable) :
    RuntimeException("2 exceptions occurred.", second) {
    init {
        if (first != null) addSuppressed(first)
    }
}
