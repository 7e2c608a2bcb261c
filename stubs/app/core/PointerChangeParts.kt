// Compose ui's PointerInputChange as the lowered gesture loops read it through StateObserver (PointerChange hands on to
// the library's change), and the test changedToUp of one pointer of an event (PointerEvents.wasLifted).
package app.core

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

/** One pointer's change in an event, as a StateObserver. */
class PointerChange(@JvmField val change: PointerInputChange) : StateObserver {
    override val time: Long get() = change.uptimeMillis

    override val state: Int
        get() = when (change.type) {
            PointerType.Touch -> 1
            PointerType.Mouse -> 2
            PointerType.Stylus -> 3
            PointerType.Eraser -> 4
            else -> 0
        }

    override val id: Long get() = change.id.value

    override val pressed: Boolean get() = change.pressed

    override val previousPressed: Boolean get() = change.previousPressed

    override val position: Long
        get() = (change.position.x.toRawBits().toLong() shl 32) or (change.position.y.toRawBits().toLong() and 0xffffffffL)

    override fun isConsumed(): Boolean = change.isConsumed
}

object PointerEvents {
    /** Whether the pointer [id] went up in [snapshot] (changedToUp). */
    @JvmStatic
    fun wasLifted(snapshot: StateSnapshot, id: Long): Boolean =
        snapshot.changes.any { it.id == id && FragmentExtensions.isLifted(it) }
}
