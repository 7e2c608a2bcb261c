/*
 * Runs one tap gesture: it waits for a pointer down, optionally starts the press handler, then
 * waits for the pointer to go up or the gesture to cancel. Changes to the press scope (reset,
 * press, release, cancel) are launched in the given scope, while onTap runs directly on the
 * gesture path.
 */
package app.core

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.handleTapGesture(
  scope: CoroutineScope,
  onPress: suspend PressGestureScope.(Offset) -> Unit,
  onTap: (Offset) -> Unit,
  pressScope: PressGestureScopeImpl
) {
  // The press scope is reset before waiting, so state left over from the previous gesture is
  // cleared.
  scope.launch { pressScope.reset() }
  val down = awaitFirstDown()
  // Consuming the down event keeps other handlers from also treating it as the start of their own
  // gesture.
  down.consume()
  // Only start the press handler when a real one was supplied
  if (onPress !== NoPressGesture) {
    scope.launch { pressScope.onPress(down.position) }
  }
  val up = waitForUpOrCancellation(PointerEventPass.Main)
  // A null result means the pointer was cancelled, for example by another handler consuming it, so
  // no tap is reported.
  if (up == null) {
    // The gesture was cancelled before the pointer went up
    scope.launch { pressScope.cancel() }
  } else {
    up.consume()
    scope.launch { pressScope.release() }
    onTap(up.position)
  }
}
