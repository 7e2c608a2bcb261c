// Stands in for the RxJava pieces (not served) that TaskRepository4's copy of a Single's doOnError
// observer uses: the Single observer, its disposable, the error consumer, fatal-error check and
// the composite error.
package app.core

interface SubscriptionHandle {
    fun dispose()

    fun isDisposed(): Boolean
}

interface SingleResultObserver {
    fun onSubscribe(d: SubscriptionHandle)

    fun onSuccess(value: Any?)

    fun onError(e: Throwable?)
}

fun interface ErrorConsumer {
    fun accept(e: Throwable?)
}

class DoOnErrorSource(@JvmField val source: Any?, @JvmField val onErrorHandler: ErrorConsumer)

object ExceptionUtils {
    /** Rethrows errors no handler should swallow. */
    @JvmStatic
    fun throwIfFatal(t: Throwable) {
        if (t is VirtualMachineError) throw t
        if (t is ThreadDeath) throw t
        if (t is LinkageError) throw t
    }
}

class CompositeFailure(first: Throwable?, second: Throwable) :
    RuntimeException("2 exceptions occurred.", second) {
    init {
        if (first != null) addSuppressed(first)
    }
}
