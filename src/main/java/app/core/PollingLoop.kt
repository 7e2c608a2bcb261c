package app.core

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.core.PressTracker

/** Reports a press on the first down and its end once that pointer is no longer pressed. */
suspend fun AwaitPointerEventScope.trackPress(tracker: PressTracker) {
    // With requireUnconsumed = false, a down already consumed elsewhere still starts a press.
    val down = awaitFirstDown(requireUnconsumed = false)
    tracker.onPressStart()
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Stops once the first pointer is lifted or missing from the event; other pointers are
        // ignored.
        if (event.changes.none { it.id == down.id && it.pressed }) break
    }
    tracker.onPressEnd()
}
