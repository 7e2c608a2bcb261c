// Stands in for Compose runtime's Recomposer under the name the first commit's WindowRecomposer copies give it,
// and for the suspend block they run in its effect context until it shuts down.
package app.core

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

typealias SyncBuffer = Recomposer

/** The context the recomposer's work runs in: its effect context, whose job ends when the recomposer is cancelled. */
val SyncBuffer.runContext get() = effectCoroutineContext

/** Run in [runContext], waits until the recomposer's effect job ends (cancellation comes back to the caller). */
class RecomposeBlock(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitCancellation()
    }
}
