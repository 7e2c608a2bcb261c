// The shrunk names RefreshAction's kinds read: Compose foundation's interactions (C40/D40 hover, ZW/aX focus,
// wF0/xF0/vF0/yF0 press), androidx.collection's MutableObjectList (ut0), material-ripple's AndroidRippleIndicationInstance
// (b8), RippleNode (OQ0), RippleHostView (JQ0), RippleContainer (TQ0) and RippleAlpha (wQ0), whose private fields are
// read through PrivateFields; the flow's first-match holder (AL0) and abort (h); the magnifier's Offset (rx0) and its
// animateTo block (cV0); the press counter (yL0), its node (ha1), the interaction mask's holder (Xj0), the package
// list (EW0), the preferences (wt0) and the string read from them (GT). Material-ripple's classes are internal,
// hence the file's @Suppress.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.core

import android.app.Activity
import android.view.ViewGroup
import androidx.collection.MutableObjectList
import androidx.collection.ObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.material.ripple.StateLayer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DrawModifierNode
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import android.view.View
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias C40 = HoverInteraction.Enter
typealias D40 = HoverInteraction.Exit
typealias ZW = FocusInteraction.Focus
typealias aX = FocusInteraction.Unfocus
typealias yF0 = PressInteraction
typealias wF0 = PressInteraction.Press
typealias xF0 = PressInteraction.Release
typealias vF0 = PressInteraction.Cancel

/** The interaction an end-interaction ends. */
val D40.a: Interaction get() = enter
val aX.a: Interaction get() = focus
val xF0.a: PressInteraction.Press get() = press
val vF0.a: PressInteraction.Press get() = press

/** MutableObjectList: a(e) adds, c(e) removes, a is the backing array, b the size. */
typealias ut0 = MutableObjectList<Any?>

fun <T> MutableObjectList<T>.a(element: T) { add(element) }
fun <T> MutableObjectList<T>.c(element: T) { remove(element) }
val MutableObjectList<*>.a: Array<Any?> get() = PrivateFields.get(this, ObjectList::class.java, "content") as Array<Any?>
val MutableObjectList<*>.b: Int get() = size

/** A node holding the active interactions' mask. */
interface Xj0 {
    val a: MutableIntState
}

fun MutableIntState.i(value: Int) { intValue = value }

/** The Ref.ObjectRef a first() collection stores its match in. */
class AL0 {
    @JvmField
    var b: Any? = null
}

/** AbortFlowException: thrown to end a collection early; a is the collector that threw it. */
class h(@JvmField val a: Any) : CancellationException("Flow was aborted, no more elements needed")

/** Ref.IntRef counting the presses in progress. */
class yL0 {
    @JvmField
    var b: Int = 0
}

/** A draw node that shows whether it is pressed (B); wn1.y redraws it. */
abstract class ha1 : androidx.compose.ui.Modifier.Node(), DrawModifierNode {
    @JvmField
    var B: Boolean = false
}

/** The package names as a list (one entry per match). */
typealias EW0 = java.util.ArrayList<Any?>

/** The preferences map: a(key) reads a value. */
typealias wt0 = MutablePreferences

fun MutablePreferences.a(key: PreferencesKey): Any? = getValue(key)

/** A string read from the preferences. */
class GT(@JvmField val a: String?)

/** Compose's Offset, boxed: a is the packed value, e its y; a(offset, value, mask) is Offset.copy on packed offsets
 *  (CapturedPairLambda): mask 1 keeps x (y = value), mask 2 keeps y (x = value). */
class rx0(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun e(packed: Long): Float = Float.fromBits(packed.toInt())

        @JvmStatic
        fun a(offset: Long, value: Float, mask: Int): Long {
            var x = Float.fromBits((offset ushr 32).toInt())
            var y = Float.fromBits(offset.toInt())
            if (mask and 1 != 0) y = value else x = value
            return OffsetMath.pack(x, y)
        }
    }
}

/** Animatable's value (d) and snapTo (e), run with an explicit continuation. */
fun V8.d(): Any? = animatable.value

fun V8.e(continuation: OA, target: Any?): Any? {
    val block: suspend () -> Any? = { animatable.snapTo(target) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/** The launched block that animates [anim] to the Offset packed in [target]. */
class cV0(private val anim: V8, private val target: Long, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        anim.animatable.animateTo(rx0(target))
    }
}

/** RippleAlpha: d is pressedAlpha. */
typealias wQ0 = RippleAlpha

val RippleAlpha.d: Float get() = pressedAlpha

/** RippleHostView (internal in material-ripple), as the View it is: b adds a ripple (size and color packed), d removes it. */
typealias JQ0 = View

fun View.b(press: PressInteraction.Press, bounded: Boolean, size: Long, radius: Int, color: Long, alpha: Float, onInvalidate: () -> Unit) =
    (this as RippleHostView).addRipple(press, bounded, Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())), radius, Color(color.toULong()), alpha, onInvalidate)

fun View.d() = (this as RippleHostView).removeRipple()

/** The RippleContainer (internal) of ripple host views: a(view) creates and attaches one; a(key) hands out a key's host view. */
object TQ0 {
    @JvmStatic
    fun a(view: ViewGroup): ViewGroup = PrivateFields.call(
        null, Class.forName("androidx.compose.material.ripple.Ripple_androidKt"),
        "createAndAttachRippleContainerIfNeeded", arrayOf(ViewGroup::class.java), view
    ) as ViewGroup
}

fun ViewGroup.a(key: Any): View = PrivateFields.call(
    this, this.javaClass, "getRippleHostView", arrayOf(Class.forName("androidx.compose.material.ripple.RippleHostKey")), key
) as View

/** StateLayer (internal): f handles an interaction. */
class StateLayerRef(@JvmField val layer: Any) {
    fun f(interaction: Interaction, scope: CoroutineScope) = (layer as StateLayer).handleInteraction(interaction, scope)
}

/** J(bounded, rippleAlpha) builds a state layer. */
operator fun J.Companion.invoke(bounded: Boolean, rippleAlpha: () -> RippleAlpha): StateLayerRef = StateLayerRef(StateLayer(bounded, rippleAlpha))

/** AndroidRippleIndicationInstance (internal), as the RememberObserver it is, with its private fields under their shrunk names. */
typealias b8 = androidx.compose.runtime.RememberObserver

private val indicationClass get() = Class.forName("androidx.compose.material.ripple.AndroidRippleIndicationInstance")
private fun b8.field(name: String): Any? = PrivateFields.get(this, indicationClass, name)
val b8.n: StateLayerRef get() = StateLayerRef(PrivateFields.get(this, Class.forName("androidx.compose.material.ripple.RippleIndicationInstance"), "stateLayer")!!)
val b8.o: Boolean get() = field("bounded") as Boolean
val b8.q: State<*> get() = field("color") as State<*>
val b8.r: State<*> get() = field("rippleAlpha") as State<*>
val b8.s: ViewGroup get() = field("view") as ViewGroup
var b8.t: ViewGroup?
    get() = field("rippleContainer") as ViewGroup?
    set(value) = PrivateFields.set(this, indicationClass, "rippleContainer", value)
val b8.u: MutableState<Any?> get() = field("rippleHostView\$delegate") as MutableState<Any?>
val b8.w: Long get() = field("rippleSize") as Long
val b8.x: Int get() = field("rippleRadius") as Int
val b8.y: () -> Unit get() = field("onInvalidateRipple") as () -> Unit

/** RippleNode (internal), as the DrawModifierNode it is, with its private fields and handlePressInteraction under their shrunk names. */
typealias OQ0 = DrawModifierNode

private val rippleNodeClass get() = Class.forName("androidx.compose.material.ripple.RippleNode")

val OQ0.H: Boolean get() = PrivateFields.get(this, rippleNodeClass, "hasValidSize") as Boolean
val OQ0.I: MutableObjectList<PressInteraction> get() = PrivateFields.get(this, rippleNodeClass, "pendingInteractions") as MutableObjectList<PressInteraction>
var OQ0.E: StateLayerRef?
    get() = PrivateFields.get(this, rippleNodeClass, "stateLayer")?.let { StateLayerRef(it) }
    set(value) = PrivateFields.set(this, rippleNodeClass, "stateLayer", value?.layer)
val OQ0.A: Boolean get() = PrivateFields.get(this, rippleNodeClass, "bounded") as Boolean
val OQ0.D: () -> RippleAlpha get() = PrivateFields.get(this, rippleNodeClass, "rippleAlpha") as () -> RippleAlpha
fun OQ0.K0(interaction: PressInteraction) {
    PrivateFields.call(this, rippleNodeClass, "handlePressInteraction", arrayOf(PressInteraction::class.java), interaction)
}

/** TaskItem's task is kept by the widgets when its source (its state) is 0: live. */
val pixie.ai.task.data.model.TaskEntity.source: Int get() = state

/** The in-app messages to show, of the categories in [types]. */
fun KeyPolicy(types: Set<Int>): InAppMessageParams =
    types.fold(InAppMessageParams.newBuilder()) { builder, type -> builder.addInAppMessageCategoryToShow(type) }.build()

/** The billing manager (held as Any by ViewModelHolder): its client. */
fun Any.getBillingClient(): com.android.billingclient.api.a = (this as BillingManager).billingClient

/** showInAppMessages on the served client. */
fun com.android.billingclient.api.a.launch(activity: Activity, params: InAppMessageParams, listener: Any) =
    client.showInAppMessages(activity, params, listener as InAppMessageResponseListener)
