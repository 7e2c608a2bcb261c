// Stand-ins for Compose ui's pointer input as the lowered hoverable node (SessionController) uses it:
// PointerInputHandler is a PointerInputModifierNode whose onTimerEvent gets each PointerEvent (StateSnapshot, with
// PointerEventType's value as type: 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll), its pass as a
// TriggerPhase and the packed bounds, and whose onStop is onCancelPointerInput; StopSignal is HoverInteraction.Exit;
// TimerStartAction and TimerStopAction are the launched bodies that start and stop the hover.
package app.core

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope

class StateSnapshot(@JvmField val event: PointerEvent) {
    /** A Compose snapshot's readObserver: a pointer event has none. */
    fun readObserver(): SnapshotReadObserver? = null

    /** The four states a StateCopyTask copies from this snapshot into a StateHolder; null unless set. */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    val type: Int = when (event.type) {
        PointerEventType.Press -> 1
        PointerEventType.Release -> 2
        PointerEventType.Move -> 3
        PointerEventType.Enter -> 4
        PointerEventType.Exit -> 5
        PointerEventType.Scroll -> 6
        else -> 0
    }

    /** The event's pointer changes (PointerEvent.changes). */
    val changes: List<StateObserver>
        get() = event.changes.map { PointerChange(it) }

    companion object {
        /** The Compose snapshot current on this thread (SnapshotObserver.kt reads its id). */
        @JvmStatic
        fun current(): CurrentSnapshot = CurrentSnapshot(androidx.compose.runtime.snapshots.Snapshot.current)
    }
}

interface PointerInputHandler : PointerInputModifierNode {
    fun onTimerEvent(snapshot: StateSnapshot, phase: TriggerPhase, size: Long)

    fun onStop()

    fun onDestroy()

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        onTimerEvent(
            StateSnapshot(pointerEvent),
            TriggerPhase.valueOf(pass.name),
            (bounds.width.toLong() shl 32) or (bounds.height.toLong() and 0xffffffffL),
        )

    override fun onCancelPointerInput() = onStop()
}

class StopSignal(@JvmField val enter: Payload) : Interaction

class TimerStartAction(private val controller: SessionController, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.ensureStarted()
}

class TimerStopAction(private val controller: SessionController, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.stopCurrent()
}
