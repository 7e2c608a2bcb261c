// Compose foundation's clickable gesture parts (ClickablePointerInputNode's detectTapAndPress), as
// LifecycleCollectCoroutine.kt names them: GestureOwner is the node that answers a press, StateCallback the tap
// callback over the clickable's state (kind 5), GestureLoop the loop that finds each press and tap on the pointer
// scope and runs them.
package app.core

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The clickable node that answers a press (its press interaction), in the press scope, at the press position. */
interface GestureOwner {
    suspend fun handlePressInteraction(scope: PressScope, offset: Offset)
}

/**
 * The clickable's onTap over its state [holder] ([kind] numbers the callback). StateHolder, the first commit's
 * clickable state, keeps no click action (the library's node calls its onClick here), so a tap runs nothing.
 */
class StateCallback(@JvmField val holder: StateHolder, @JvmField val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = Unit
}

/**
 * detectTapAndPress: for each gesture on [scope], the first down is consumed and [onPress] runs on it while the
 * pointer is held; an up ends the press (released) and is a tap, a cancelled gesture cancels the press.
 */
class GestureLoop(
    @JvmField val scope: PointerScope,
    @JvmField val onPress: PressHandler,
    @JvmField val onTap: StateCallback,
    @JvmField val pressScope: PressScope,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        while (coroutineScope.isActive) {
            coroutineScope.launch { pressScope.reset() }
            val down = Restricted.run(scope.scope) { awaitFirstDown() }
            down.consume()
            coroutineScope.launch {
                val owner = onPress.owner
                if (owner != null && onPress.flow?.enabled == true) {
                    owner.handlePressInteraction(pressScope, down.position)
                }
            }
            val up = Restricted.run(scope.scope) { waitForUpOrCancellation() }
            if (up == null) {
                pressScope.cancel()
            } else {
                up.consume()
                pressScope.release()
                onTap(up.position)
            }
        }
    }
}
