// Compose animation-core's InfiniteTransition.run effect as the lowered copy (VisibilityState, through P70) launches it:
// on each infinite-animation frame the animations get the play time since the start (scaled by the motion duration
// scale), are reset when the start is unset or the scale changes, and skip to their end when the scale is 0; the
// transition runs (isVisible) while any animation is unfinished.
package app.core

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.flow.first
import kotlin.coroutines.coroutineContext

object VisibilityLoop {
    /** Unset start time (AnimationConstants.UnspecifiedTime). */
    private const val UNSPECIFIED_TIME = Long.MIN_VALUE

    @JvmStatic
    suspend fun run(toolingOverride: It0, transition: VisibilityState) {
        val context = coroutineContext
        var durationScale = 1f
        while (true) {
            withInfiniteAnimationFrameNanos { frameTime ->
                val currentTimeNanos = (toolingOverride.value as State<*>?)?.value as Long? ?: frameTime
                val scale = context[MotionDurationScale]?.scaleFactor ?: 1f
                if (transition.startTime == UNSPECIFIED_TIME || durationScale != scale) {
                    transition.startTime = frameTime
                    forEach(transition) { it.reset() }
                    durationScale = scale
                }
                if (durationScale == 0f) {
                    forEach(transition) { it.skipToEnd() }
                } else {
                    onFrame(transition, ((currentTimeNanos - transition.startTime) / durationScale).toLong())
                }
            }
            // Waits until the duration scale is above 0 again.
            if (durationScale == 0f) {
                snapshotFlow { context[MotionDurationScale]?.scaleFactor ?: 1f }.first { it > 0f }
            }
        }
    }

    private fun onFrame(transition: VisibilityState, playTimeNanos: Long) {
        var allFinished = true
        forEach(transition) {
            if (!it.isFinished) {
                it.onPlayTimeChanged(playTimeNanos)
            }
            if (!it.isFinished) {
                allFinished = false
            }
        }
        @Suppress("UNCHECKED_CAST")
        (transition.isVisible as MutableState<Any?>).value = !allFinished
    }

    private inline fun forEach(transition: VisibilityState, action: (N70) -> Unit) {
        val animations = transition.queue
        for (i in 0 until animations.size) {
            action(animations.content[i] as N70)
        }
    }
}
