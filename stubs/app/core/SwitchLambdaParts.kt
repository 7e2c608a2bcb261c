// Stand-ins for the library internals that the first commit's SwitchLambda (R8-merged () -> Any? lambdas) reads by
// kind: Compose's PopupLayout, OkHttp's certificate check, rememberSaveable's holder, the scroll node's fling decay,
// a pointer tracker, DataStore's single-file store, SnapshotStateObserver's change dispatch, the subcompose layout
// state, graphics/shape cache nodes, the text input session, the toggle node and a tick counter.
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import java.io.File

/** PopupLayout: whether the popup's position can be computed (attached parent, measured content). */
class PopupHostLayout {
    @JvmField
    var parentCoordinates: LayoutCoordinates? = null

    var popupContentSize: IntSize? = null
}

/** String.substringAfterLast(delimiter, missingDelimiterValue). */
object StringTypefaceHelper {
    @JvmStatic
    fun textAfterLast(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)
}

/** Where a handshake's peer certificates come from. */
fun interface CertificateSource {
    fun load(): Any?
}

/** OkHttp's certificate check: the peer certificate chain to map to X.509. */
class HandshakeRecord(@JvmField val certificateSource: CertificateSource?)

/** A decay spec wrapped for the scroll logic. */
class DecayWrapper(@JvmField val curve: DecayCurve)

/** A Saver called as save(scope, value). */
class ListSaver(private val saver: Saver<Any?, Any>) {
    fun save(scope: SaverScope, value: Any): Any? = with(saver) { scope.save(value) }
}

/** rememberSaveable's SaveableHolder: its saver and value, saved against its registry. */
class ListSaverScope(
    @JvmField var saver: ListSaver,
    @JvmField var value: Any?,
    @JvmField var registry: SaveableStateRegistry?
) : SaverScope {
    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true
}

/** Fragment view models' store owner. */
typealias StoreOwner = androidx.lifecycle.ViewModelStoreOwner

/** The composition local a scroll node's fling decay is built for (LocalDensity). */
object MotionDefaults {
    @JvmField
    val scrollSpec: androidx.compose.runtime.CompositionLocal<*> = androidx.compose.ui.platform.LocalDensity
}

/** The fling state of a scroll node: its decay handler. */
class ScrollFlingState {
    @JvmField
    var handler: Any? = null
}

/** splineBasedDecay(density): the decay a fling runs with, over a density. */
class ScrollHandlerScope(@JvmField val density: Handler22)

/** generateDecayAnimationSpec(): the decay spec over its float decay. */
class ScrollWrapper(@JvmField val decay: ScrollHandlerScope)

/** A packed Offset (x bits high, y bits low). */
class PackedPoint(@JvmField val packed: Long) {
    /** Offset.Zero. */
    fun isEmpty(): Boolean = packed == 0L
}

/** Maps a packed position to a result. */
fun interface PointMapper {
    fun map(packed: Long): Any?
}

/** A pointer's position state and the mapping of a specified position. */
class PointerTracker(
    @JvmField val position: androidx.compose.runtime.MutableState<PackedPoint>,
    @JvmField val mapper: PointMapper
)

/** DataStore's SingleProcessDataStore: its file producer; the files of active stores, under one lock. */
class SingleFileStore(@JvmField val produceFile: () -> File) {
    companion object {
        @JvmField
        val activeFiles: MutableSet<String> = LinkedHashSet()

        @JvmField
        val activeFilesLock = Any()
    }
}

/** SnapshotStateObserver: its observers, the reentrancy flag and the queue of applied changes. */
class SnapshotChangeDispatcher {
    @JvmField
    val observers = ObjectVector<SnapshotObserver>(arrayOfNulls(16))

    @JvmField
    var sendingNotifications = false

    private val pendingChanges = ArrayDeque<Set<*>>()

    /** Queues a set of changed state objects (the apply observer). */
    fun addChanges(changed: Set<*>) {
        synchronized(pendingChanges) { pendingChanges.addLast(changed) }
    }

    /** Hands every queued set to the observers; true when any observer has scopes to notify. */
    fun drainChanges(): Boolean {
        var hasValues = false
        while (true) {
            val changes = synchronized(pendingChanges) { pendingChanges.removeFirstOrNull() } ?: return hasValues
            synchronized(observers) {
                for (i in 0 until observers.size) {
                    hasValues = (observers.content[i] as SnapshotObserver).processInvalidations(changes) || hasValues
                }
            }
        }
    }
}

/** SubcomposeLayoutState: its layout state. */
fun interface SubcompositionHost {
    fun layoutState(): SubcompositionsState
}

/** LayoutNodeSubcompositionsState: the root node, the children it knows of, and each child's node state. */
class SubcompositionsState(@JvmField val root: SubcomposeRoot) {
    @JvmField
    var knownChildCount = 0

    @JvmField
    val nodeStates: MutableMap<Any?, SubcomposeNodeState> = LinkedHashMap()
}

/** A subcomposed child's NodeState. */
class SubcomposeNodeState {
    @JvmField
    var forceRecompose = false
}

/** The subcompose root LayoutNode: its children, its measure status, and a remeasure request. */
class SubcomposeRoot(private val onRemeasure: () -> Unit) {
    private val children = ChildList()

    @JvmField
    val measureStatus = MeasureStatus()

    fun childList(): ChildList = children

    fun requestRemeasure() {
        measureStatus.pending = true
        onRemeasure()
    }

    class ChildList {
        @JvmField
        val items: MutableList<Any?> = ArrayList()
    }

    class MeasureStatus {
        @JvmField
        var pending = false
    }
}

/** A modifier node that caches what it draws: dropping the cache redraws, re-reads semantics and remeasures. */
abstract class CacheNode : androidx.compose.ui.Modifier.Node(), androidx.compose.ui.node.DrawModifierNode,
    androidx.compose.ui.node.SemanticsModifierNode, androidx.compose.ui.node.LayoutModifierNode {
    @JvmField
    var cache: Any? = null

    override fun androidx.compose.ui.graphics.drawscope.ContentDrawScope.draw() = drawContent()

    override fun androidx.compose.ui.semantics.SemanticsPropertyReceiver.applySemantics() {}

    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurable: androidx.compose.ui.layout.Measurable,
        constraints: androidx.compose.ui.unit.Constraints
    ): androidx.compose.ui.layout.MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}

/** The graphics-layer cache node. */
class GraphicsCacheNode : CacheNode()

/** The shape-outline cache node. */
class ShapeCacheNode : CacheNode()

fun invalidateDraw(node: androidx.compose.ui.node.DrawModifierNode) = node.invalidateDraw()

fun invalidateSemantics(node: androidx.compose.ui.node.SemanticsModifierNode) = node.invalidateSemantics()

fun invalidateMeasurement(node: androidx.compose.ui.node.LayoutModifierNode) = node.invalidateMeasurement()

/** The text input session: the view an input connection is made on. */
class TextInputSession(@JvmField val view: android.view.View)

/** Two values combined into one packed value. */
class PairedValues(@JvmField val first: Int, @JvmField val second: Int)

/** The toggle node: its state and the toggle callback. */
class ToggleNode(@JvmField var checked: Boolean, @JvmField val onToggle: (Boolean) -> Unit)

/** A counter advanced only from the value it is expected at. */
class TickCounter(@JvmField val expectedValue: Int, @JvmField val counter: MutableIntState)
