// Stands in for the shrunk Compose foundation gestures helpers (androidx.compose.foundation.gestures.a,
// AnchoredDraggableKt in the library); members are added as the lowered callers need them.
package androidx.compose.foundation.gestures

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object a {
    private class AnchoredDragFinishedSignal : CancellationException() {
        override fun fillInStackTrace(): Throwable {
            stackTrace = emptyArray()
            return this
        }
    }

    /**
     * AnchoredDraggable's restartable(inputs, block): runs block with the latest inputs, cancelling the run of
     * the previous ones whenever the inputs change; returns when a run completes.
     */
    @JvmStatic
    suspend fun <I> b(inputs: () -> I, block: suspend (I) -> Unit) {
        try {
            coroutineScope {
                var previousDrag: Job? = null
                snapshotFlow(inputs).collect { latestInputs ->
                    previousDrag?.let {
                        it.cancel(AnchoredDragFinishedSignal())
                        it.join()
                    }
                    previousDrag = launch(start = CoroutineStart.UNDISPATCHED) {
                        block(latestInputs)
                        this@coroutineScope.cancel(AnchoredDragFinishedSignal())
                    }
                }
            }
        } catch (anchoredDragFinished: AnchoredDragFinishedSignal) {
            // The run completed.
        }
    }
}
