// Small working stand-ins for kotlinx.coroutines' internal dispatch machinery that DispatchedTask.kt (a copy of
// kotlinx's DispatchedTask) names: the scheduler task, the dispatched continuation, the exceptional state, the
// fatal error, the thread context swap and the undispatched completion. kotlinx keeps these internal; the thread
// context work is done by the public ThreadContextElement, the error report by handleCoroutineException.
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ThreadContextElement

/** A task a scheduler runs (kotlinx's scheduling Task): when it was submitted and whether it may block. */
abstract class SchedulerTask(@JvmField var submissionTime: Long, @JvmField var blocking: Boolean) : Runnable

/** A continuation resumed through a dispatcher (kotlinx's DispatchedContinuation): the continuation it resumes. */
class DispatchedContinuation<T>(@JvmField val continuation: Continuation<T>) : Continuation<T> by continuation {
    /** The thread context elements of the continuation's context, swapped in while it runs. */
    @JvmField
    val countOrElement: Any? = threadContextElements(continuation.context)
}

/** A state that ended with [cause] (kotlinx's CompletedExceptionally). */
open class ExceptionalState(@JvmField val cause: Throwable)

/** A failure of the coroutine machinery itself (kotlinx's CoroutinesInternalError). */
class CoroutineMachineryError(message: String, cause: Throwable) : Error(message, cause)

/** Reports [exception] to the context's exception handler, else to the thread's (kotlinx's handleCoroutineException). */
@OptIn(InternalCoroutinesApi::class)
fun reportCoroutineException(context: CoroutineContext, exception: Throwable) =
    kotlinx.coroutines.handleCoroutineException(context, exception)

/** What updateThreadContext returns when the context has no thread context element. */
@JvmField
val NO_THREAD_ELEMENTS = Any()

/** The thread context elements of [context]. */
fun threadContextElements(context: CoroutineContext): List<ThreadContextElement<Any?>> =
    context.fold(ArrayList()) { list, element ->
        @Suppress("UNCHECKED_CAST")
        if (element is ThreadContextElement<*>) list.add(element as ThreadContextElement<Any?>)
        list
    }

/**
 * Sets this thread up for [context]: each thread context element updates the thread, and what it replaced is
 * returned for restoreThreadContext; NO_THREAD_ELEMENTS when there is none. [countOrElement] is the element list
 * a DispatchedContinuation found, or null to look them up.
 */
fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    val elements = countOrElement as? List<ThreadContextElement<Any?>> ?: threadContextElements(context)
    if (elements.isEmpty()) return NO_THREAD_ELEMENTS
    return elements.map { it to it.updateThreadContext(context) }
}

/** Puts back what updateThreadContext replaced, last element first. */
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    @Suppress("UNCHECKED_CAST")
    for ((element, old) in (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed()) {
        element.restoreThreadContext(context, old)
    }
}

/** A completion started undispatched that restores the thread context itself (kotlinx's UndispatchedCoroutine). */
interface UndispatchedCompletion {
    /** Keeps the context and old thread state to restore when it completes. */
    fun saveThreadContext(context: CoroutineContext, oldValue: Any?)

    /** Drops the saved state; false when it had already restored it, so the caller must not. */
    fun clearThreadContext(): Boolean
}

/**
 * The undispatched completion among [continuation]'s callers, which is handed the thread state to restore
 * (kotlinx's updateUndispatchedCompletion); null when there is none.
 */
fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCompletion? {
    var frame = continuation as? CoroutineStackFrame
    while (frame != null) {
        if (frame is UndispatchedCompletion) {
            frame.saveThreadContext(context, oldValue)
            return frame
        }
        frame = frame.callerFrame
    }
    return null
}
