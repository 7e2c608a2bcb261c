// Stands in for a Firebase in-app messaging module that ServiceLocator is built from (in-app messaging is not served),
// for kotlinx.coroutines' Job.Key, the context key of a Job, that Constants names as JobKey.DEFAULT and DispatchedTask.kt
// reads a context with (`context[JobKey]` hands on to `context[Job]`),
// for the traverse key that DragAndDropNode gives (JobKey.KEY), and for the spring spec DefaultSpecs builds (new JobKey(0)).
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

open class JobKey(
    /** What the spec was built with. */
    @JvmField val kind: Int
) {
    constructor() : this(0)

    companion object {
        /** The one key (Job.Key). */
        @JvmField
        val DEFAULT = JobKey()

        /** The drag-and-drop nodes' traverse key. */
        @JvmField
        val KEY = JobKey()
    }
}

/** The Job of this context (`context[JobKey]`, as DispatchedTask.kt reads it): kotlinx.coroutines' `context[Job]`. */
operator fun CoroutineContext.get(key: JobKey.Companion): ContextJob? = this[Job]?.let(::ContextJob)

/** A context's Job as DispatchedTask.kt reads it: whether it is active and, once cancelled, why. */
class ContextJob(@JvmField val job: Job) {
    val isActive: Boolean get() = job.isActive

    @OptIn(InternalCoroutinesApi::class)
    fun getCancellationException(): java.util.concurrent.CancellationException = job.getCancellationException()
}
