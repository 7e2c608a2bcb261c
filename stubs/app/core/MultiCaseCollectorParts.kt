// The names MultiCaseCollector's cases read that no file held: the insets update (InsetsUtils), the board list's
// items, layout mode and refreshing flag, the interaction a press/hover end wraps (source), the flow owner and its
// flow (FlowOwner, FlowHolder.flow), the first-value abort (SuspendSignal), DataStore's read states (ReadResult and
// its kinds, ReadState, AtomicHolder), the float sink, and the hover start (SourceRelay).
package app.core

import android.view.View
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/** Insets on API 34 and above: the view asks for its insets again. */
object InsetsUtils {
    fun update(overlay: Any?, view: View?) {
        (overlay as? View ?: view)?.requestApplyInsets()
    }
}

/** The view and overlay an insets update is for, as CacheFactory2 holds them (its source). */
fun CacheFactory2.overlay(): Any? = source

val CacheFactory2.view: View?
    get() = source as? View

/** The board list's items and layout mode under the names MultiCaseCollector's case 1 reads. */
val BoardListViewModel.items: MutableStateFlowImpl
    get() = itemsState

val BoardListViewModel.layoutMode: MutableStateFlow<Int>
    get() = viewMode

/** The status an ad item shows (5 puts boards before ads). */
val BoardListAdItem.status: Int
    get() = 0

/** The interaction a press or hover end stands for. */
val StopSignal.source: Any? get() = enter
val SourceWrapper.source: Any? get() = value

/** A hover or focus start as a value source (added like the press and focus interactions). */
class SourceRelay : JustSource(null), Interaction

/** A holder of a flow that MultiCaseCollector's case 5 emits into. */
interface FlowOwner

private val ownedFlows = WeakHashMap<FlowHolder, MutableSharedFlow<Any?>>()

/** The flow a FlowHolder hands values on to. */
val FlowHolder.flow: MutableSharedFlow<Any?>
    get() = synchronized(ownedFlows) { ownedFlows.getOrPut(this) { MutableSharedFlow(replay = 1) } }

suspend fun MutableSharedFlow<Any?>.emitValue(value: Any?) = emit(value)

/** AbortFlowException of a first() collection: owner is the collector that threw it. */
class SuspendSignal(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

/** DataStore's State: a read value, a read failure, a closed store, or not read yet (a bug when collected). */
abstract class ReadResult
class ReadValue(@JvmField val a: Any?) : ReadResult()
class ReadFailure(@JvmField val a: Throwable) : ReadResult()
class ReadClosed(@JvmField val a: Throwable) : ReadResult()
object ReadBug : ReadResult()
typealias ReadState = ReadResult

/** Holds DataStore's current state. */
class AtomicHolder {
    @JvmField
    val ref = AtomicReference<ReadState?>(ReadBug)
}

/** A float state that the last case sets. */
class FloatSink(@JvmField val floatState: FloatSinkState)

class FloatSinkState(private val state: androidx.compose.runtime.MutableFloatState) {
    fun setValue(value: Float) {
        state.floatValue = value
    }
}
