// Compose ui's AndroidUiFrameClock under a shrunk name, for FrameDispatcher: a frame waits on the dispatcher's own
// frame callbacks when it runs on that dispatcher, else on the choreographer.
package app.core

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class z8(val choreographer: Choreographer, val dispatcher: FrameDispatcher?) : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        val uiDispatcher = dispatcher ?: coroutineContext[ContinuationInterceptor] as? FrameDispatcher
        return suspendCancellableCoroutine { continuation ->
            val callback = Choreographer.FrameCallback { frameTimeNanos ->
                continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
            }
            if (uiDispatcher != null && uiDispatcher.choreographer == choreographer) {
                synchronized(uiDispatcher.lock) {
                    @Suppress("UNCHECKED_CAST")
                    (uiDispatcher.frameCallbacks as java.util.ArrayList<Any?>).add(callback)
                    if (!uiDispatcher.isFrameScheduled) {
                        uiDispatcher.isFrameScheduled = true
                        choreographer.postFrameCallback(uiDispatcher.frameRunnable)
                    }
                }
                continuation.invokeOnCancellation {
                    synchronized(uiDispatcher.lock) { uiDispatcher.frameCallbacks.remove(callback) }
                }
            } else {
                choreographer.postFrameCallback(callback)
                continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
            }
        }
    }
}
