// Stands in for kotlinx.coroutines' CoroutineContext.isActive (JobKt) under a shrunk name.
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

object AtomicHelpers {
    /** False once the context's job is cancelled or done; true when there is no job. */
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive
}
