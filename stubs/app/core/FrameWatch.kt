// Names of the Compose runtime's frame waiting under shrunk names: the scope a frame loop runs in (CoroutineScope),
// the context key of an InfiniteAnimationPolicy, a frame callback that does nothing, and withFrameNanos under the
// name the lowered code calls.
package app.core

import androidx.compose.runtime.MonotonicFrameClock

typealias WorkScope = kotlinx.coroutines.CoroutineScope

object FrameContextKeys {
    @JvmField
    val animationPolicy = androidx.compose.ui.platform.InfiniteAnimationPolicy.Key
}

object NoOpFrameCallback {
    @JvmField
    val instance: (Long) -> Unit = {}
}

/** Suspends until the next frame and runs [onFrame] with its time in nanoseconds. */
suspend fun MonotonicFrameClock.awaitFrame(onFrame: (Long) -> Unit) = withFrameNanos(onFrame)
