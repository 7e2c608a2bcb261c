package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.core.PressScope

/** Calls [onPress] in [scope] with the position of [down]. */
suspend fun runPressHandler(
    onPress: suspend PressScope.(Offset) -> Unit,
    scope: PressScope,
    down: PointerInputChange,
) {
    // Only the down position reaches onPress.
    onPress(scope, down.position)
}
