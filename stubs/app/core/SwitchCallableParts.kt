// Stands in for the Compose internals that SwitchCallable's kinds name: the merged lambda base (kotlin Lambda), the
// holders each kind reads (a click action, a toggle, a phase, a pending value), the focus-request walk (focus target
// nodes, their properties and the child search), the layout delegate's measure and place pass (LayoutState, its
// measure state, tree nodes), the modifier-local change tracker, a graphics layer's scope and the key grouping map.
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

/** The base of R8-merged lambdas (kotlin.jvm.internal.Lambda). */
typealias BaseLambda = kotlin.jvm.internal.Lambda<Any?>

/** The layout delegate of a layout node. */
typealias LayoutState = AppServices.LayoutState

interface ActionOwner { val onAction: () -> Any? }
interface ToggleHolder { val checked: MutableState<Any?> }
fun interface ClickTarget { fun click() }
object UiActions { @JvmStatic fun perform(target: ClickTarget) = target.click() }
interface PendingHolder { var pending: Any? }
interface ValueSet
interface OptionSet
interface ConfigSet
interface ValueBundle
enum class Phase { INITIAL, RUNNING, DONE }
interface PhaseHolder { val phase: MutableState<Phase> }
fun interface ValueFactory { fun create(): Any? }
class ScaledState(@JvmField val source: ScaleSource, @JvmField var scale: Float)
class ItemWrapper(@JvmField val source: ItemSource, @JvmField val count: Int)
fun interface ListSource { fun items(): Any? }
interface InputHost { val view: Any }
interface EditorHost { val view: Any }
interface InputViewHost { val view: android.view.View }
interface ValueCell { val current: Any? }
fun interface NodeElement { fun createNode(): Any? }
class DefaultArgs { companion object { @JvmField val EMPTY = DefaultArgs() } }

/** Lists as the lowered code converts them: a list stays as it is, any other iterable becomes a list. */
object Conversions {
    @JvmStatic
    fun convert(value: Any?): Any? = if (value is Iterable<*> && value !is List<*>) value.toList() else value
}

/** Cancels [scope] (an owner without one has nothing to cancel). */
fun ScopeUtils.release(scope: CoroutineScope?, cause: CancellationException?) {
    scope?.cancel(cause)
}

// The focus-request walk.
/** The node a focus walk starts at. */
abstract class RootUiNode : UiNode()

/** A focus target's properties: enabled is canFocus. */
class TargetSettings(@JvmField var enabled: Boolean = true)

/** A focus target node: settings() are its resolved focus properties; requestFocus takes focus, null when it can't decide. */
abstract class TargetNode : UiNode() {
    @JvmField
    var targetSettings = TargetSettings()

    fun settings(): TargetSettings = targetSettings

    open fun requestFocus(direction: Int): Boolean? = true
}

/** The default action of a child search: requests focus on the target found. */
object SearchActions {
    @JvmField
    val DEFAULT: (Any?) -> Any? = { (it as TargetNode).requestFocus(7) == true }
}

/** The search below a focus target that can't take focus itself (findChildCorrespondingToFocusEnter). */
object TargetSearch {
    @JvmStatic
    fun search(target: TargetNode, direction: Int, action: (Any?) -> Any?): Boolean {
        var node = target.child
        while (node != null) {
            if (node is TargetNode) {
                val hit = if (node.settings().enabled) action(node) as Boolean else search(node, direction, action)
                if (hit) return true
            }
            node = node.child
        }
        return false
    }
}

/** Pushes the child layout nodes' heads of [node] (addLayoutNodeChildren). */
fun NodeTraversal.addChildren(vector: ObjectVector<UiNode>, node: UiNode) {
    val children = ItemVector<Any?>()
    addLayoutNodeChildren(children, node)
    for (i in 0 until children.size) (children.content[i] as? UiNode)?.let { vector.add(it) }
}

/** The last node of [stack], taken off it; null when there is none. */
fun NodeTraversal.pop(stack: ObjectVector<UiNode>?): UiNode? =
    if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)

// The layout pass.
/** A child's alignment lines use in this pass and the last. */
class AlignmentFlags {
    @JvmField var used = false
    @JvmField var previouslyUsed = false
}

/** A placeable's result: placing it runs its placement block. */
class PlaceResult(@JvmField val block: () -> Unit = {}) { fun place() = block() }

/** A coordinator (layer) of a layout node. */
open class NodeLayer {
    @JvmField var placeResult = PlaceResult()
    fun result(): PlaceResult = placeResult
    fun runBlock(block: () -> Unit) = block()
}

/** A layout node's measure pass state. */
class MeasureState(@JvmField val layoutState: LayoutState) {
    @JvmField var needsUpdate = false
    @JvmField var previousPlaceOrder = Int.MAX_VALUE
    @JvmField var placeOrder = Int.MAX_VALUE
    @JvmField var isPlaced = false
    @JvmField var usage = 0
    @JvmField val alignment = AlignmentFlags()
    @JvmField var inner = NodeLayer()

    fun innerLayer(): NodeLayer = inner

    fun markUnplaced() {
        isPlaced = false
    }
}

/** The head of a layout node's modifier chain. */
class ChainHead(@JvmField var head: Any? = null)

/** A layout node. */
open class TreeNode {
    @JvmField val layoutState = LayoutState(this)
    @JvmField val chain = ChainHead()
    @JvmField val children = ObjectVector(arrayOfNulls<TreeNode>(16))
    @JvmField var orderValid = true
    @JvmField var relayoutRequested = false

    fun childVector(): ObjectVector<TreeNode> = children
    fun placeOrder(): Int = layoutState.measureState.placeOrder
    fun invalidateOrder() { orderValid = false }
    fun requestRelayout() { relayoutRequested = true }
}

// The modifier-local change tracker.
/** A modifier local, as a key. */
class ChangeKey

/** A modifier-local consumer: notified once when a local it reads changes. */
abstract class ObserverNode : UiNode() {
    open fun reads(key: ChangeKey): Boolean = true
    abstract fun onChanged()
}

/** Compose ui's ModifierLocalManager: nodes and keys removed and inserted since the last update. */
class ChangeTracker {
    @JvmField var scheduled = false
    @JvmField val removedNodes = ObjectVector(arrayOfNulls<Any>(16))
    @JvmField val removedKeys = ObjectVector(arrayOfNulls<Any>(16))
    @JvmField val pendingNodes = ObjectVector(arrayOfNulls<Any>(16))
    @JvmField val pendingKeys = ObjectVector(arrayOfNulls<Any>(16))

    companion object {
        /** Adds to [set] the consumers of [key] at [node] and down its chain. */
        @JvmStatic
        fun collect(node: UiNode, key: ChangeKey, set: MutableSet<ObserverNode>) {
            var current: UiNode? = node
            while (current != null) {
                if (current is ObserverNode && current.reads(key)) set.add(current)
                current = current.child
            }
        }
    }
}

// A graphics layer.
/** A layer's shape: resolve gives its outline for a size, a layout direction and a density. */
fun interface OutlineShape { fun resolve(size: Long, direction: Any?, density: Any?): Any? }

/** The scope a layer block sets its properties in. */
class LayerBlockScope {
    @JvmField var shape: OutlineShape = OutlineShape { size, _, _ -> size }
    @JvmField var size = 0L
    @JvmField var direction: Any? = null
    @JvmField var density: Any? = null
    @JvmField var outline: Any? = null
}

fun interface ScopeBlock { fun invoke(scope: LayerBlockScope) }

/** What a layer node wraps: its layer is redrawn on invalidateLayer. */
open class WrappedLayer { @JvmField var invalid = false; fun invalidateLayer() { invalid = true } }

abstract class LayerNode {
    @JvmField var wrapped: WrappedLayer? = null

    companion object {
        @JvmField
        val sharedScope = LayerBlockScope()
    }
}

// Grouping by key.
class KeyEntry(@JvmField val key: Any, @JvmField val objectKey: Any?)
class EntryGroup(@JvmField val entries: List<Any?>)
data class CompositeKey(val key: Any?, val objectKey: Any?)

/** An insertion-ordered map: findIndex gives a key's slot, or the inverse of a new slot reserved for it. */
class EntryMap(capacity: Int) {
    @JvmField var keys = arrayOfNulls<Any>(maxOf(capacity, 1))
    @JvmField var values = arrayOfNulls<Any>(maxOf(capacity, 1))
    private var size = 0

    fun findIndex(key: Any?): Int {
        for (i in 0 until size) if (keys[i] == key) return i
        if (size == keys.size) {
            keys = keys.copyOf(size * 2)
            values = values.copyOf(size * 2)
        }
        return (size++).inv()
    }

    fun toMap(): Map<Any?, Any?> = LinkedHashMap<Any?, Any?>().also { for (i in 0 until size) it[keys[i]] = values[i] }
}

class MultiMap(@JvmField val map: EntryMap)
