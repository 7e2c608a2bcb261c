/*
 * Runs RecomposerRunner on the session's runContext with the frame clock of the calling coroutine.
 * While it runs, an optional holder's state follows the animator scale. When it ends, normally or
 * by cancellation, the scale job is cancelled and the observer is removed from the lifecycle.
 */
package app.core

import android.view.View
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

class BoardSizeSync(
    private val boardRef: Ref.ObjectRef<BoardSizeRef?>,
    private val session: SyncBuffer,
    private val lifecycleOwner: LifecycleOwner,
    private val observer: BoardSizeObserver,
    private val view: View
) {

    suspend operator fun invoke(scope: CoroutineScope2) {
        var scaleJob: kotlinx.coroutines.Job? = null
        try {
            val boardHolder = boardRef.element
            // With no holder, no scale job starts, so the cancel in finally does nothing.
            if (boardHolder != null) {
                // Seed the holder with the current animator scale, then keep it in sync
                val scaleFlow = AnimatorScaleCache.getAnimatorScale(view.context.applicationContext)
                // The flow's current value is written first, so the holder has a scale before the
                // collector job runs.
                val baseScale = (scaleFlow.value as Number).toFloat()
                boardHolder.state.setValue(baseScale)

                scaleJob = CommonUtils.launchCoroutineWithDefaults(
                    scope,
                    null,
                    AnimatorScaleCollector(scaleFlow, boardHolder, null),
                    3
                )
            }

            val step = RecomposeStep(session, null)
            val clock = FrameClockUtils.fromContext(coroutineContext)
            // Suspends until the runner returns; the finally block runs afterwards, or on
            // cancellation or failure.
            CommonUtils.withContext(session.runContext, RecomposerRunner(session, step, clock, null))
        } finally {
            // Always stop the scale sync and remove the observer
            scaleJob?.cancel(null)
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
