// The WindowRecomposer's run block parts (Compose ui) under the names the first commit's BoardSizeSync gives them:
// the motion duration scale holder, the lifecycle observer, the scale collector, and the recomposer's run step.
package app.core

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableFloatStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The window's motion duration scale: [state] holds the animator scale. */
class BoardSizeRef {
    @JvmField
    val state = ScaleState()
}

/** A float snapshot state set by setValue (the animator scale). */
class ScaleState {
    @JvmField
    val real = mutableFloatStateOf(1f)

    fun setValue(value: Float) {
        real.floatValue = value
    }
}

/** The lifecycle observer that pauses and resumes the window's recomposer (removed when the run ends). */
interface BoardSizeObserver : androidx.lifecycle.LifecycleObserver

/** Collects the animator scale into the holder until cancelled. */
class AnimatorScaleCollector(
    private val scales: StateFlow<*>,
    private val holder: BoardSizeRef,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scales.collect { holder.state.setValue((it as Number).toFloat()) }
    }
}

/** The recomposer's pending work step, as the run block builds it (with its completion, unused). */
@Suppress("FunctionName")
fun RecomposeStep(session: SyncBuffer, completion: Continuation<*>?): PendingWorkFlusher = PendingWorkFlusher(session)

/** runRecomposeAndApplyChanges as a block for withContext: runs the recomposer with its step and frame clock. */
@Suppress("FunctionName")
fun RecomposerRunner(session: SyncBuffer, step: PendingWorkFlusher, clock: FrameClockSource, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { RecomposerRunner(session, step, clock).run(this) }

object FrameClockUtils {
    /** The context's MonotonicFrameClock. */
    fun fromContext(context: CoroutineContext): MonotonicFrameClock =
        context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")
}
