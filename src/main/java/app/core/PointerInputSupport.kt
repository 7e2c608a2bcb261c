package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/** The pass a pointer event is dispatched in (Compose's PointerEventPass, as an enum of its own so Java code can name it). */
enum class TriggerPhase { Initial, Main, Final }

/** Size and unit conversions of a pointer input node (Compose's Density); an interface so Java code can name it. */
interface Handler22 : Density {
    /** toDp(px) as a float: px / density. */
    fun intToDp(px: Int): Float = px / density

    /** The same under the name the lowered magnifier calls it by. */
    fun toDp(px: Int): Float = px / density

    /** Dp.toPx() on a float dp value: dp * density. */
    fun toPx(dp: Float): Float = dp * density
}

/**
 * The pointer input node that runs handlers ([DensityDelegate2]) for its gesture detectors; the coroutine copies
 * (FlowLauncher2.kt, RunWithTaskFlow.kt, SendEventCoroutine.kt) also collect it as a flow of its events.
 */
interface StateFlow2 : Handler22, kotlinx.coroutines.flow.Flow<Any?> {
    /** The running handlers; guarded by the list itself. */
    val handlers: MutableList<DensityDelegate2>

    /** The scope the node's gesture coroutines run in. */
    val coroutineScope: CoroutineScope

    /** The node's size, width in the high 32 bits and height in the low 32 bits. */
    val boundsSize: Long

    /** The same size under the name AwaitPointerEventScope gives it. */
    val size: Long
        get() = boundsSize

    /** [size] in pixels. */
    fun transformSize(size: DpSize): Size = size.toSize()

    /** A pointer event of the node in [phase], with its packed bounds [size] (none handled here). */
    fun onPointerEvent(snapshot: StateSnapshot, phase: TriggerPhase, size: Long) {}

    /** Pointer input was cancelled (nothing to stop here). */
    fun onCancel() {}
}

/** The layout node a pointer input node is attached to. */
interface HostNode {
    val touchConfig: TouchConfig
}

/** Touch settings of the platform (Compose's ViewConfiguration). */
interface TouchConfig {
    /** The smallest size a touch target is given. */
    val minTouchSize: DpSize
}

/** The layout node of [node]. */
fun requireHostNode(node: StateFlow2): HostNode = node as? HostNode
    ?: throw IllegalStateException("Pointer input node is not attached to a layout node")

/** Width and height of a size in pixels. */
object PackedSize {
    @JvmStatic
    fun width(size: Size): Float = size.width

    @JvmStatic
    fun height(size: Size): Float = size.height

    /** Width and height of a packed IntSize (width in the high 32 bits, height in the low). */
    @JvmStatic
    fun width(packed: Long): Int = (packed shr 32).toInt()

    @JvmStatic
    fun height(packed: Long): Int = packed.toInt()

    /** The packed value of a boxed IntSize (an onSizeChanged block's argument). */
    @JvmStatic
    fun packed(size: Any?): Long {
        val intSize = size as androidx.compose.ui.unit.IntSize
        return (intSize.width.toLong() shl 32) or (intSize.height.toLong() and 0xffffffffL)
    }
}

/** Packs two floats as an offset: x in the high 32 bits and y in the low 32 bits. */
object OffsetPacker {
    @JvmStatic
    fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** A pointer handler's wait timed out. */
class EventTimeoutException(@JvmField val time: Long) : CancellationException("Timed out waiting for $time ms") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}

/** Cancels a handler's timer when its block ends. */
class ResetSignal private constructor() : CancellationException("Pointer input was reset") {
    companion object {
        @JvmField
        val instance = ResetSignal()
    }
}

/** One pointer of a pointer event. */
interface StateKey {
    val id: Long

    /** When the pointer was last seen, in uptime milliseconds. */
    val time: Long

    /** Whether the pointer is down. */
    val active: Boolean

    val isActive: Boolean
        get() = active

    /** Whether the pointer moved since the previous event. */
    val hasPending: Boolean

    /** Whether another handler already used this change. */
    fun isBusy(): Boolean

    /** Whether the pointer went up in this event. */
    fun isReady(): Boolean

    /** Same as [isBusy]. */
    fun isHandled(): Boolean = isBusy()

    /** Where the pointer is: x and y as float bits, x in the high 32 bits (none given: 0). */
    val position: Long
        get() = 0L

    /** Whether the pointer went up in this event and nobody used it. */
    fun isSettled(): Boolean

    /** Marks the change as used. */
    fun notifyChanged()

    /** Whether the pointer is outside [bounds] extended by [extra] (packed x and y). */
    fun isOutside(bounds: Any?, extra: Long): Boolean
}

/** One pointer of a pointer event, as the zone tracking reads it. */
typealias StateOptions = StateKey

/** One pointer event: its pointers. */
interface DispatchResult {
    val observers: List<StateKey>

    /** The event's type (Compose's PointerEventType: 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll). */
    val code: Int

    val items: List<StateKey>
        get() = observers

    /** The pressed buttons (Compose's PointerButtons: 1 primary, 0x20 stylus primary; none for touch). */
    val flags: Int
        get() = 0
}

/** The node a waiting handler belongs to. */
interface DispatchOwner {
    val bounds: Any?
}

/** Waits for pointer events. */
interface DispatchScope {
    val owner: DispatchOwner

    suspend fun awaitDispatch(phase: TriggerPhase): DispatchResult

    fun getCenterOffset(): Long
}

/** Whether [change] is outside [bounds] extended by [extra]. */
fun isBlocked(change: StateKey, bounds: Any?, extra: Long): Boolean = change.isOutside(bounds, extra)

/** The next pointer event in [phase] for this handler. */
suspend fun DensityDelegate2.awaitDispatch(phase: TriggerPhase): DispatchResult = attach(phase) as DispatchResult

/** This handler as a [DispatchScope]. */
fun DensityDelegate2.asDispatchScope(): DispatchScope {
    val handler = this
    return object : DispatchScope {
        override val owner: DispatchOwner = object : DispatchOwner {
            override val bounds: Any? get() = handler.bounds
        }

        override suspend fun awaitDispatch(phase: TriggerPhase): DispatchResult = handler.awaitDispatch(phase)

        override fun getCenterOffset(): Long = handler.centerOffset
    }
}

/** Waits, with the defaults, until every pointer of a Main-pass event is down and unused. */
suspend fun StateWaiter.awaitIdleDefault(scope: DensityDelegate2, mask: Int): StateKey =
    with(StateWaiter) { scope.asDispatchScope().awaitIdle() }

/** When a tracked pointer was last seen. */
class Timestamp2(@JvmField val time: Long) {
    /** The packed value it wraps (VelocityCollector reads it as the velocity; LambdaAction as a field). */
    @JvmField
    val value: Long = time

    /** The same packed value, as SwitchLambda's kind 8 copies it. */
    val raw: Long get() = time

    companion object {
        /** Offset.x and Offset.y of a packed offset. */
        @JvmStatic
        fun getX(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

        @JvmStatic
        fun getY(offset: Long): Float = Float.fromBits(offset.toInt())
    }
}

/** The pointer that a board's zone tracking follows. */
class TaskSource {
    @JvmField
    var pointerId: PointerId? = null

    @JvmField
    var timestamp: Timestamp2? = null
}
