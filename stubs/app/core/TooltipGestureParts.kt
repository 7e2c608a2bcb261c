// material3's BasicTooltip handleGestures parts as the lowered gesture block (StateCollector2's
// RegWatchersWithLifecycle) names them: PointerScope holds the AwaitPointerEventScope (config its ViewConfiguration,
// pressTimeoutMillis the long-press timeout; that scope restricts suspension to its own members, so the calls into it
// are started on it through Restricted), PointerPass the PointerEventPass, PointerTimeoutException the pointer
// timeout, PressHandler holds the TooltipState (or, for a clickable, its owner and state); StateHolders.create is MutableStateFlow and StateHolderImpl.updateState its
// (expect-nothing) set; PointerGestures waits for the first down (its type as PointerType's number: touch 1, mouse 2,
// stylus 3, eraser 4) and for the up; TimeoutWaitAction is the up-or-cancel wait run under the timeout,
// PressFeedbackAction the library's launched show block, StartupPerformanceTracker.launch its launch.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PointerScope(@JvmField val scope: AwaitPointerEventScope) {
    suspend fun withTimeout(timeMillis: Long, action: TimeoutWaitAction): PointerInputChange? =
        Restricted.run(scope) { withTimeout(timeMillis, action.block) }
}

/** Runs a block on the restricted pointer scope from an ordinary suspend function, with the caller's continuation. */
object Restricted {
    suspend fun <T> run(scope: AwaitPointerEventScope, block: suspend AwaitPointerEventScope.() -> T): T =
        suspendCoroutineUninterceptedOrReturn { continuation -> block.startCoroutineUninterceptedOrReturn(scope, continuation) }
}

typealias PointerPass = PointerEventPass

typealias PointerTimeoutException = PointerEventTimeoutCancellationException

class PressHandler private constructor(
    private val tooltip: androidx.compose.material3.TooltipState?,
    @JvmField val owner: GestureOwner?,
    @JvmField val flow: StateHolder?
) {
    constructor(state: androidx.compose.material3.TooltipState) : this(state, null, null)

    /** The press handler of a clickable (LifecycleCollectCoroutine.kt): the press on [owner], over its state [flow]. */
    constructor(owner: GestureOwner, flow: StateHolder, completion: Continuation<*>?) : this(null, owner, flow)

    /** The tooltip's state; only the tooltip's press handler has one. */
    val state: androidx.compose.material3.TooltipState
        get() = tooltip!!
}

fun PointerScope.config(): ViewConfiguration = scope.viewConfiguration

fun ViewConfiguration.pressTimeoutMillis(): Long = longPressTimeoutMillis

/** A MutableStateFlow of Boolean; updateState with no expected value sets it (as the flow's own setter does). */
class StateHolderImpl(initial: Boolean) {
    @JvmField
    val flow = MutableStateFlow(initial)

    fun updateState(expected: Any?, value: Boolean): Boolean =
        if (expected == null) flow.tryEmit(value) else flow.compareAndSet(expected as Boolean, value)
}

object StateHolders {
    fun create(initial: Boolean): StateHolderImpl = StateHolderImpl(initial)
}

/** The first down of a gesture: its change and its pointer type as a number. */
class PointerDown(@JvmField val change: PointerInputChange) {
    val type: Int
        get() = when (change.type) {
            PointerType.Touch -> 1
            PointerType.Mouse -> 2
            PointerType.Stylus -> 3
            PointerType.Eraser -> 4
            else -> 0
        }
}

object PointerGestures {
    /** awaitFirstDown with requireUnconsumed left at its default (the mask's bit 1), in the Initial pass. */
    suspend fun awaitDown(scope: PointerScope, mask: Int): PointerDown =
        PointerDown(Restricted.run(scope.scope) { awaitFirstDown(pass = PointerEventPass.Initial) })

    suspend fun awaitUp(scope: PointerScope, pass: PointerPass): PointerInputChange? =
        Restricted.run(scope.scope) { waitForUpOrCancellation(pass) }
}

/** The wait run under the timeout: up or cancellation in the given pass. */
class TimeoutWaitAction(pass: PointerPass, continuation: Continuation<*>?) {
    @JvmField
    val block: suspend AwaitPointerEventScope.() -> PointerInputChange? = { waitForUpOrCancellation(pass) }
}

/**
 * The long press's block: marks the press held and shows the tooltip; when the show ends, the tooltip is dismissed
 * as soon as the press is let go.
 */
class PressFeedbackAction(
    private val pressed: StateHolderImpl,
    private val state: PressHandler,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            pressed.flow.tryEmit(true)
            state.state.show(MutatePriority.PreventUserInput)
        } finally {
            pressed.flow.collectLatest { isLongPressed -> if (!isLongPressed) state.state.dismiss() }
        }
    }
}

object StartupPerformanceTracker {
    /** kotlinx's combineInternal: transform (a Processor) run on the collector with the flows' latest values. */
    @Suppress("UNCHECKED_CAST")
    suspend fun startupLaunch(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, arrayFactory: () -> Array<Any?>?, transform: Processor, flows: Array<out kotlinx.coroutines.flow.Flow<*>>) =
        kotlinx.coroutines.flow.combine(flows.map { it as kotlinx.coroutines.flow.Flow<Any?> }) { it }.collect { values -> transform(collector, values) }

    /** launch with its context left at the default (the mask's bit 1), started undispatched as the library does. */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.UNDISPATCHED) { block(this) }
}
