package app.core

/**
 * Passes [owner]'s scroll logic and the given time to the gestures helper
 * and returns its result.
 */
internal class ScrollDeltaContinuation(
    private val owner: ScrollOwner,
) {
    suspend fun run(frameTime: Long): Any? {
        val scrollable = owner.scrollLogic
        // frameTime is passed through as given; the helper's result is returned unchanged.
        return androidx.compose.foundation.gestures.a.c(scrollable, frameTime)
    }
}
