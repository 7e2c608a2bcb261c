// Compose foundation's draggable node (DragGestureNode's pointer-input block) under the names CancellableLaunchCoroutine
// gives it: the node (its orientation lock and drag-event channel), the drag events and the callbacks that send them.
package app.core

import java.util.Queue

/** The draggable node: the orientation lock of its drags and the channel its drag events go to (null: none). */
class PlansId(@JvmField val interactions: Any?, @JvmField val eventSink: Queue<Any>?)

/** DragCancelled. */
class CancelSignal private constructor() {
    companion object {
        @JvmField
        val INSTANCE = CancelSignal()
    }
}

/** DragStarted (kind 0, at the start point), DragDelta (1, by the delta) and DragStopped (2). */
class DragEvent(@JvmField val kind: Int, @JvmField val offset: Long)

/** onDragStart(down, slopTriggerChange, overSlop): DragStarted where the pointer went down. */
class Collector0(@JvmField val node: PlansId) : (StateKey, StateKey, Long) -> Unit {
    override fun invoke(down: StateKey, slopChange: StateKey, overSlop: Long) {
        node.eventSink?.offer(DragEvent(0, down.position))
    }
}

/** onDrag(change, dragAmount): DragDelta. */
class NonConflatedPurchaseAggregator(@JvmField val node: PlansId) : (StateKey, Long) -> Unit {
    override fun invoke(change: StateKey, dragAmount: Long) {
        node.eventSink?.offer(DragEvent(1, dragAmount))
    }
}

/** onDragEnd(change): DragStopped. */
class DragEndCallback(@JvmField val node: PlansId) : (StateKey) -> Unit {
    override fun invoke(change: StateKey) {
        node.eventSink?.offer(DragEvent(2, 0L))
    }
}

/** Kind 0: shouldAwaitTouchSlop (= !startDragImmediately); kind 1: onDragCancel, DragCancelled. */
class RefiningCollector(@JvmField val node: PlansId, @JvmField val kind: Int, @JvmField val startImmediately: Boolean = false) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) !startImmediately else node.eventSink?.offer(CancelSignal.INSTANCE)
}
