// Stands in for the suspend function that ResumeContinuation re-enters (a dispatcher's execute of a block).
package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

object CoroutineDispatcher2 {
    /** Runs block on dispatcher (in the caller's context when dispatcher is null). */
    @JvmStatic
    suspend fun execute(dispatcher: CoroutineDispatcher?, block: Runnable?) {
        if (dispatcher == null) block?.run() else withContext(dispatcher) { block?.run() }
    }
}
