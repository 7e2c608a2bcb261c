// Compose foundation's clickable press handling under the shrunk names DispatchCoroutine.kt uses (its clickable nodes
// are internal, their press handling private): the clickable node (I: AbstractClickableNode, with Ss its
// ClickableNode and Lu its CombinedClickableNode), the press interaction coroutine (C: handlePressInteraction's
// block); the coroutine scope it runs in (rC.A: coroutineScope) is rC in AnchoredDragStandIns.kt.
package app.core

import android.view.ViewConfiguration
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A clickable node: [F] whether it is enabled, [B] the interaction source its presses go to, [delayPress] whether it
 * sits in a scrollable container (its press then shows only after the tap timeout), [pressInteraction] the press
 * shown now.
 */
abstract class I {
    @JvmField
    var F: Boolean = true

    @JvmField
    var B: MutableInteractionSource? = null

    @JvmField
    var delayPress: Boolean = false

    @JvmField
    var pressInteraction: PressInteraction.Press? = null
}

/** A clickable node with one click. */
class Ss : I()

/** A clickable node that also has long and double clicks. */
class Lu : I()

/** A block that runs in a coroutine scope. */
fun interface ScopedBlock {
    suspend fun run(scope: CoroutineScope)
}

/**
 * One press at [offset] (a packed Offset) in [pressScope], shown on [source] for [node]: the press is emitted (after
 * the tap timeout when the node delays it); a release before then emits press and release at once, a cancel before
 * then nothing; afterwards the press ends with a release or a cancel.
 */
class C(
    @JvmField val pressScope: uF0,
    @JvmField val offset: Long,
    @JvmField val source: MutableInteractionSource,
    @JvmField val node: I,
    completion: Any?,
) : ScopedBlock {
    /** The packed offset unpacked (x in the high 32 bits, y in the low, as float bits). */
    private fun pressOffset(): Offset =
        Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits((offset and 0xFFFFFFFFL).toInt()))

    override suspend fun run(scope: CoroutineScope) {
        val delayJob = scope.launch {
            if (node.delayPress) {
                delay(ViewConfiguration.getTapTimeout().toLong())
            }
            val press = PressInteraction.Press(pressOffset())
            source.emit(press)
            node.pressInteraction = press
        }
        val success = pressScope.tryAwaitRelease()
        if (delayJob.isActive) {
            delayJob.cancelAndJoin()
            if (success) {
                val press = PressInteraction.Press(pressOffset())
                source.emit(press)
                source.emit(PressInteraction.Release(press))
            }
        } else {
            node.pressInteraction?.let { press ->
                source.emit(if (success) PressInteraction.Release(press) else PressInteraction.Cancel(press))
            }
        }
        node.pressInteraction = null
    }
}

