// Compose foundation's drag detection (detectDragGestures over awaitEachGesture) under the names the lowered gesture
// coroutines (ScopedCoroutine) give its parts: the per-gesture loop, its over-slop ref, the always-true slop check and
// the adapters of the public callbacks, over the pointer scopes of PointerInputSupport.kt.
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

/** The packed Offset.Zero the drag's over-slop starts from. */
object GestureConstants {
    val defaultValue: Long = 0L
}

/** The over-slop offset of the gesture running (a Ref over a packed Offset). */
class LoopState {
    @JvmField
    var offset: Long = GestureConstants.defaultValue
}

/** shouldAwaitTouchSlop = { true }. */
class NoOpCallbacks private constructor() : () -> Boolean {
    override fun invoke(): Boolean = true

    companion object {
        @JvmField
        val INSTANCE = NoOpCallbacks()
    }
}

/** onDragStart(down, slopTriggerChange, overSlop) handing the over-slop offset to the public onDragStart(offset). */
class CallbackAdapter(@JvmField val callback: (Long) -> Unit, @JvmField val kind: Int) : (StateKey, StateKey, Long) -> Unit {
    override fun invoke(down: StateKey, slopChange: StateKey, overSlop: Long) = callback(overSlop)
}

/** onDragEnd(change) handing on to the public onDragEnd(). */
class ActionAdapter(@JvmField val action: () -> Unit, @JvmField val kind: Int) : (StateKey) -> Unit {
    override fun invoke(change: StateKey) = action()
}

/** One gesture: a down, the touch slop (unless [shouldAwaitTouchSlop] says no), then the drag until the pointer is up. */
class CollectLoop(
    @JvmField val shouldAwaitTouchSlop: () -> Boolean,
    @JvmField val overSlop: LoopState,
    @JvmField val orientationLock: Any?,
    @JvmField val onDragStart: (StateKey, StateKey, Long) -> Unit,
    @JvmField val onDrag: (StateKey, Long) -> Unit,
    @JvmField val onDragCancel: () -> Unit,
    @JvmField val onDragEnd: (StateKey) -> Unit,
    completion: Continuation<*>?,
) {
    /** The draggable node's slop check and onDragCancel, both RefiningCollectors. */
    constructor(
        shouldAwaitTouchSlop: RefiningCollector, overSlop: LoopState, orientationLock: Any?, onDragStart: (StateKey, StateKey, Long) -> Unit,
        onDrag: (StateKey, Long) -> Unit, onDragCancel: RefiningCollector, onDragEnd: (StateKey) -> Unit, completion: Continuation<*>?,
    ) : this({ shouldAwaitTouchSlop() == true }, overSlop, orientationLock, onDragStart, onDrag, { onDragCancel(); Unit }, onDragEnd, completion)

    suspend fun run(scope: DensityDelegate2) {
        var event = scope.awaitDispatch(TriggerPhase.Initial)
        while (event.items.none { it.active }) event = scope.awaitDispatch(TriggerPhase.Initial)
        val down = event.items.first { it.active }
        var last = down.position
        overSlop.offset = GestureConstants.defaultValue
        if (shouldAwaitTouchSlop()) {
            val slop = 8f * scope.density
            while (true) {
                val change = scope.awaitDispatch(TriggerPhase.Main).items.firstOrNull { it.id == down.id } ?: return
                if (!change.active) return
                val moved = PackedOffsets.minus(change.position, down.position)
                if (abs(PackedOffsets.x(moved)) > slop || abs(PackedOffsets.y(moved)) > slop) {
                    change.notifyChanged()
                    overSlop.offset = moved
                    onDragStart(down, change, moved)
                    onDrag(change, moved)
                    last = change.position
                    break
                }
            }
        } else {
            onDragStart(down, down, overSlop.offset)
        }
        try {
            while (true) {
                val change = scope.awaitDispatch(TriggerPhase.Main).items.firstOrNull { it.id == down.id }
                if (change == null || !change.active) {
                    if (change != null) onDragEnd(change) else onDragCancel()
                    return
                }
                change.notifyChanged()
                onDrag(change, PackedOffsets.minus(change.position, last))
                last = change.position
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            onDragCancel()
            throw e
        }
    }
}

/** awaitEachGesture: [loop] runs for one gesture after another in [node]'s pointer scope. */
object LoopRunner {
    /** Returns COROUTINE_SUSPENDED while it waits; [completion] is resumed when the pointer scope ends. */
    @JvmStatic
    fun runEach(node: StateFlow2, loop: CollectLoop, completion: Continuation<Any?>): Any? =
        (suspend { Accessor.runIn(node) { scope -> while (true) loop.run(scope) } }).startCoroutineUninterceptedOrReturn(completion)
}

/** Packed offsets (x in the high 32 bits, y in the low, as float bits). */
object PackedOffsets {
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    fun minus(a: Long, b: Long): Long = OffsetPacker.pack(x(a) - x(b), y(a) - y(b))
}
