// Compose foundation's stylus handwriting detection as the lowered handwriting node (TextFieldLayoutNode) builds it:
// the suspending pointer input node it delegates to (SuspendingPointerInputModifierNodeImpl(key1, key2, block), a
// StateFlow2 whose flow gives each pointer event of the Initial pass), the gesture block (FocusTracker), the placement
// of the measured child and Constraints.offset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.math.abs

/** A pointer input node running [block] once it gets its first event; its host is the node that delegates to it. */
class PointerInputNode(
    @JvmField val key1: Any?,
    @JvmField val key2: Any?,
    @JvmField val block: suspend (StateFlow2) -> Unit,
) : StateFlow2 {
    @JvmField
    var host: Modifier.Node? = null
    private var job: Job? = null
    private val events = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    override val handlers: MutableList<DensityDelegate2> = ArrayList()

    override val coroutineScope: CoroutineScope
        get() = host?.takeIf { it.isAttached }?.coroutineScope ?: MainScope()

    override var boundsSize: Long = 0L
        private set

    override val density: Float
        get() = host?.takeIf { it.isAttached }?.requireDensity()?.density ?: 1f

    override val fontScale: Float
        get() = host?.takeIf { it.isAttached }?.requireDensity()?.fontScale ?: 1f

    override suspend fun collect(collector: FlowCollector<Any?>) = events.collect(collector)

    override fun onPointerEvent(snapshot: StateSnapshot, phase: TriggerPhase, size: Long) {
        boundsSize = size
        if (job == null) job = coroutineScope.launch { block(this@PointerInputNode) }
        if (phase == TriggerPhase.Initial) events.tryEmit(snapshot)
    }

    override fun onCancel() {
        job?.cancel()
        job = null
    }
}

/**
 * The handwriting gesture of [node]: a stylus (or eraser) press that moves past the touch slop while the field has
 * focus calls the node's handler (its state), and a handled gesture's move is consumed.
 */
class FocusTracker(@JvmField val node: TextFieldLayoutNode, completion: Any?) : suspend (StateFlow2) -> Unit {
    override suspend fun invoke(input: StateFlow2) {
        var down: androidx.compose.ui.input.pointer.PointerInputChange? = null
        input.collect { event ->
            val change = (event as StateSnapshot).event.changes.firstOrNull() ?: return@collect
            val stylus = change.type == PointerType.Stylus || change.type == PointerType.Eraser
            when {
                !change.pressed -> down = null
                down == null -> down = if (stylus && change.changedToDown() && !change.isConsumed) change else null
                else -> {
                    val start = down!!
                    val slop = 8f * input.density
                    val moved = change.position - start.position
                    if (change.id == start.id && (abs(moved.x) > slop || abs(moved.y) > slop)) {
                        down = null
                        if (node.hasFocus && node.state.invoke() == true) change.consume()
                    }
                }
            }
        }
    }
}

/** Places [placeable] at (-x, -y) (kind 2: the handwriting node's expanded bounds). */
class PlacementBlock(
    @JvmField val x: Int,
    @JvmField val y: Int,
    @JvmField val kind: Int,
    @JvmField val placeable: Placeable,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        placeable.place(((-x).toLong() shl 32) or ((-y).toLong() and 0xffffffffL), 0f, null)
    }
}

object ConstraintsOffset {
    /** Constraints.offset(horizontal, vertical) of packed [constraints]. */
    @JvmStatic
    fun offset(horizontal: Int, vertical: Int, constraints: Long): Long = Constraints(constraints).offset(horizontal, vertical).value
}
