package app.core

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import com.android.billingclient.api.ProductDetails
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Types that BoardWidgetTask's collectors work on (see BoardWidgetTask for each kind).

/** A flow collector in compiled form: emit takes its continuation and may return COROUTINE_SUSPENDED. */
interface ValueCollector {
    fun emit(value: Any?, oa: Continuation2): Any?
}

/** Interactions of a component (kind 3). */
typealias InteractionEvent = Interaction
typealias PressStart = PressInteraction.Press
typealias PressRelease = PressInteraction.Release
typealias PressCancel = PressInteraction.Cancel
typealias HoverEnter = HoverInteraction.Enter
typealias HoverExit = HoverInteraction.Exit
typealias FocusGained = FocusInteraction.Focus
typealias FocusLost = FocusInteraction.Unfocus

/** A drawing node that shows the pressed, hovered and focused states of its component. */
abstract class InteractionIndicationNode : Modifier.Node(), DrawModifierNode {
    var isPressed = false
    var isHovered = false
    var isFocused = false
}

object DrawInvalidation {
    /** Asks for node to be drawn again. */
    @JvmStatic
    fun invalidateDraw(node: InteractionIndicationNode) {
        node.invalidateDraw()
    }
}

/** The running child of a transformLatest flow (kind 1): cancelled and joined before the next one starts. */
interface JobHandle {
    fun cancel(cause: CancellationException?)

    fun join(cont: Continuation2): Any?
}

/** Cancels the previous child of a transformLatest flow. */
class ChildCancelledException(message: String) : CancellationException(message)

/** A flow whose transform restarts for every new value (kind 1). */
abstract class TransformLatestFlow {
    abstract suspend fun transform(collector: ValueCollector, value: Any?)
}

/** Runs flow's transform for one value, as the child coroutine of kind 1. */
class TransformLatestBlock(
    private val flow: TransformLatestFlow,
    private val collector: ValueCollector,
    private val value: Any?,
    private val completion: Continuation2?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.transform(collector, value)
    }
}

object CoroutineLaunchers {
    /** launch(scope, context, block) where mask bit 1 leaves the context at its default. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        return scope.launch(ctx, CoroutineStart.DEFAULT, block)
    }
}

interface ImeActionHandler

interface InputSessionHolder {
    fun isActive(): Boolean

    fun startInput(state: TextLayoutState, value: Any?, handler: ImeActionHandler, imeOptions: Any?)

    fun stopInput()
}

interface TextFieldController {
    val imeOptions: Any?

    fun currentValue(): Any?
}

object TextInputBridge {
    /** Starts text input on session for value. */
    @JvmStatic
    fun startInput(state: TextLayoutState, session: InputSessionHolder, value: Any?, handler: ImeActionHandler, imeOptions: Any?) {
        session.startInput(state, value, handler, imeOptions)
    }

    /** Stops text input on session. */
    @JvmStatic
    fun stopInput(session: InputSessionHolder) {
        session.stopInput()
    }
}

/** The VIP dialog's products (kind 4). */
typealias VipProduct = ProductDetails

typealias ProductStateList = SnapshotStateList<VipProduct>

/** Products the VIP dialog offers, in order, and the one selected first. */
class VipOptionsConfig(val productIds: List<String>, val defaultProductId: String)

object ArrayHelpers {
    @JvmStatic
    fun toSet(items: Array<String>): Set<String> = items.toSet()
}

object MapHelpers {
    @JvmStatic
    fun mapOf(pairs: Array<out ValuePair>): Map<String, Any?> = pairs.associate { it.first as String to it.second }
}
