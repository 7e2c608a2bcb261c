// Compose foundation's ContentInViewNode (internal) as its lowered animation body (ProgressUpdater2) reads it: the node
// with its bring-into-view requests and viewport (ProgressCalculator), the spec it scrolls by (DateRange, over the
// public BringIntoViewSpec), the animated scroll delta that runs to zero (ProgressHolder, UpdatableAnimationState's
// work over the public AnimationSpec and withFrameNanos) and the step after each frame (ProgressCallback).
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.coroutineContext
import kotlin.math.absoluteValue
import kotlin.math.roundToLong
import kotlinx.coroutines.CancellableContinuation

/** The spec a node brings content into view by. */
class DateRange(@JvmField val spec: BringIntoViewSpec)

/**
 * The node: its [orientation], whether its scroll is reversed, its viewport size and its requests, each the bounds to
 * bring into view (in the viewport's coordinates; null once gone) with the caller that waits for them, oldest (outermost) first.
 */
class ProgressCalculator(@JvmField val orientation: Orientation, @JvmField val reverseDirection: Boolean) {
    class Request(@JvmField val bounds: () -> Rect?, @JvmField val continuation: CancellableContinuation<Unit>)

    @JvmField
    val requests = ArrayList<Request>()

    var viewportSize: IntSize = IntSize.Zero

    /** How far the spec scrolls to show [rect]: 0 when it is already shown. */
    fun distanceTo(rect: Rect, spec: BringIntoViewSpec): Float = when (orientation) {
        Orientation.Vertical -> spec.calculateScrollDistance(rect.top, rect.bottom - rect.top, viewportSize.height.toFloat())
        Orientation.Horizontal -> spec.calculateScrollDistance(rect.left, rect.right - rect.left, viewportSize.width.toFloat())
    }

    /** The largest requested bounds that still fit the viewport, from the newest request back (else the newest). */
    fun requestToShow(): Rect? {
        var fitting: Rect? = null
        for (i in requests.indices.reversed()) {
            val bounds = requests[i].bounds() ?: continue
            if (bounds.width <= viewportSize.width && bounds.height <= viewportSize.height) {
                fitting = bounds
            } else {
                return fitting ?: bounds
            }
        }
        return fitting
    }

    /** The scroll left to show the request to show; 0 with no viewport yet or nothing to show. */
    fun scrollDelta(spec: BringIntoViewSpec): Float {
        if (viewportSize == IntSize.Zero) return 0f
        val rect = requestToShow() ?: return 0f
        return distanceTo(rect, spec)
    }

    companion object {
        /** The scroll delta the animation starts from. */
        @JvmStatic
        fun initialProgress(owner: ProgressCalculator, range: DateRange): Float = owner.scrollDelta(range.spec)
    }
}

/**
 * A scroll delta that animates to zero with [spec], frame by frame: before each frame the step is handed on, after it
 * the delta may be set again (the content moved). [fraction] is the delta left.
 */
class ProgressHolder(@JvmField val spec: AnimationSpec<Float>) {
    @JvmField
    var fraction: Float = 0f

    suspend fun execute(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit) {
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        val vectorized = spec.vectorize(Float.VectorConverter)
        val zero = AnimationVector1D(0f)
        var velocity = AnimationVector1D(0f)
        var start = AnimationVector1D(fraction)
        var firstFrame = Long.MIN_VALUE
        while (fraction.absoluteValue >= 0.01f) {
            withFrameNanos { frameTime ->
                if (firstFrame == Long.MIN_VALUE) firstFrame = frameTime
                val playTime = if (durationScale == 0f) vectorized.getDurationNanos(start, zero, velocity)
                else ((frameTime - firstFrame) / durationScale).roundToLong()
                val newValue = vectorized.getValueFromNanos(playTime, start, zero, velocity).value
                val step = fraction - newValue
                fraction = newValue
                beforeFrame(step)
            }
            val before = fraction
            afterFrame()
            // A new delta restarts the animation from it.
            if (fraction != before) {
                start = AnimationVector1D(fraction)
                velocity = AnimationVector1D(0f)
                firstFrame = Long.MIN_VALUE
            }
            if (durationScale == 0f) break
        }
        if (fraction != 0f) {
            withFrameNanos {
                val step = fraction
                fraction = 0f
                beforeFrame(step)
            }
            afterFrame()
        }
    }
}

/** The step after each frame ([kind] 3): requests now shown (or gone) are resumed and dropped, and the delta is set again. */
class ProgressCallback(
    @JvmField val owner: ProgressCalculator,
    @JvmField val progress: ProgressHolder,
    @JvmField val range: DateRange,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val requests = owner.requests
        // From the newest (the innermost, smallest) request back, while each is shown or gone.
        while (requests.isNotEmpty()) {
            val request = requests[requests.lastIndex]
            val bounds = request.bounds()
            if (bounds != null && owner.distanceTo(bounds, range.spec) != 0f) break
            requests.removeAt(requests.lastIndex)
            request.continuation.resumeWith(Result.success(Unit))
        }
        progress.fraction = owner.scrollDelta(range.spec)
    }
}
