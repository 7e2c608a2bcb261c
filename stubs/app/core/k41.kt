// Kotlin's SuspendLambda under its shrunk name: the base of the lowered suspend lambdas. Kotlin code
// can't extend the stdlib's (internal) SuspendLambda, so this runs the same state machine: invoke
// creates a fresh copy and runs invokeSuspend, and each resume runs it again until it completes. As a JobHandle it
// stands for the job it runs in.
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

abstract class k41(val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?>, JobHandle {
    override val context: CoroutineContext
        get() = completion!!.context

    final override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(result)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }

    /** A fresh copy for a two-argument lambda (as Kotlin's BaseContinuationImpl: only the lambdas that take a value override it). */
    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /** A fresh copy for a one-argument lambda (ListLoader.kt), as Kotlin's BaseContinuationImpl.create(completion). */
    open fun create(completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    /** Cancels the job this block runs in. */
    override fun cancel(cause: CancellationException?) {
        context[Job]?.cancel(cause)
    }

    /** Waits for the job this block runs in to complete. */
    override fun join(cont: Continuation2): Any? {
        val job = context[Job] ?: return Unit
        return (suspend { job.join() }).startCoroutineUninterceptedOrReturn(cont)
    }
}
