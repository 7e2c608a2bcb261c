// Names in no file that Processor's lowered bodies use: kotlinx's four-flow combine transform, the failure a flow's
// catch emits, and the event a drag hands its handler.
package app.core

/** kotlinx's combine of four flows: the transform handed their latest values (Processor.processResult). */
fun interface Combiner4 {
    suspend fun combine(a: Any?, b: Any?, c: Any?, d: Any?): Any?
}

/** What a flow's catch emits in place of a value (Processor.processError): its source, a message and the error. */
class FailedResult(@JvmField val source: Any?, @JvmField val message: String?, @JvmField val error: Throwable)

/** What Processor.processState hands its drag handler: a kind with the pointer change and the fling scope. */
class TargetedEvent(@JvmField val kind: Int, @JvmField val change: StateOptions, @JvmField val state: FlingState)

/** The holder whose state Processor.processItems filters: its flow holds the board list's items. */
interface StateFlowSource {
    val stateFlow: kotlinx.coroutines.flow.StateFlow<*>
}

/** AnchoredDraggableState.anchoredDrag's restartable inputs (kind 0): the state's anchors. */
class DragStarter(@JvmField val state: AnchoredDragState, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.currentAnchors()
}

/** anchoredDrag's restartable block: the drag block (a Processor) run on the drag scope with the latest anchors. */
class DragWorker(@JvmField val processor: Processor, @JvmField val state: AnchoredDragState, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(anchors: Any?) = processor(state.nestedScrollConnection, anchors)
}

/** A state's value set through its Java setter's name (ScrollSettleCoroutine). */
fun androidx.compose.runtime.MutableState<Any?>.setValue(value: Any?) {
    this.value = value
}
