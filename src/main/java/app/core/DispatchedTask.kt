/*
 * Resumes a waiting continuation from a scheduler task. run() takes the pending state from
 * takeState(), splits it into a success value or an ExceptionalState cause, and resumes the
 * wrapped continuation with it. Thread-context elements are installed around the resume and
 * restored afterwards. Subclasses supply delegate and takeState and may override result extraction
 * and the cancelResult hook. Any throwable escaping run is wrapped and reported through
 * handleFatalException instead of being rethrown.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

abstract class DispatchedTask<T>(
    @JvmField var resumeMode: Int
) : SchedulerTask(0L, false) {
    abstract val delegate: Continuation<T>

    @Suppress("UNCHECKED_CAST")
    open fun getSuccessfulResult(state: Any?): T = state as T
    /**
     * Only an ExceptionalState yields a cause; every other state, null included, is treated as a
     * success value.
     */
    open fun getExceptionalResult(state: Any?): Throwable? = (state as? ExceptionalState)?.cause

    open fun cancelResult(cause: CancellationException) {}

    abstract fun takeState(): Any?

    fun handleFatalException(exception: Throwable) {
        val wrapped = CoroutineMachineryError(
            "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception
        )
        // The throwable is wrapped with this task's description and reported against the
        // delegate's context, so run() itself never throws.
        reportCoroutineException(delegate.context, wrapped)
    }

    public override final fun run() {
        try {
            @Suppress("UNCHECKED_CAST")
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            val oldValue = updateThreadContext(context, countOrElement)
            val undispatchedCompletion =
                if (oldValue !== NO_THREAD_ELEMENTS) updateUndispatchedCompletion(continuation, context, oldValue) else null
            try {
                val jobContext = continuation.context
                val state = takeState()
                val exception = getExceptionalResult(state)
                // Only cancellable resume modes (1 and 2) look at the job
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2)) jobContext[JobKey] else null
                // If the job is already inactive, the stored result is dropped: cancelResult gets
                // the cause and the continuation resumes with that cancellation exception instead.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    cancelResult(cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resumeWith(Result.success(getSuccessfulResult(state)))
                    }
                }
            } finally {
                // Restores the previous thread context unless an undispatched completion exists
                // and its clearThreadContext() returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            handleFatalException(e)
        }
    }
}
