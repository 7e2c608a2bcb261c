/*
 * Provides flow transform steps that each emit one result to a FlowCollector. These are a board
 * filter driven by saved preferences, a single-value mapping, combines over the first two or four
 * array values, and an error step that rethrows some failures and emits the rest as a
 * FailedResult.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import pixie.clear.todo.TodoApp
import pixie.clear.todo.ui.board.FlexItem

public class Processor() {

    /** The block it was built over (BoardTasksLoader's combine transform, an anchored drag's block). */
    public var block: Any? = null

    /** Set before a node is dispatched (WorkerTask's kind 3). */
    @JvmField
    var active: Boolean = false

    /** The node dispatcher WorkerTask's kind 3 runs. */
    @JvmField
    var dispatcher: NodeDispatcher? = null

    public constructor(block: Any?, completion: Any?) : this() { this.block = block }

    /** A combine's transform over a collector and the flows' latest values; otherwise the block called with both. */
    public suspend operator fun invoke(first: Any?, second: Any?) {
        val fn = block as suspend (Any?, Any?) -> Any?
        if (first is FlowCollector<*> && second is Array<*>) processRequest(first as FlowCollector<Any?>, second as Array<Any?>, fn) else fn(first, second)
    }

    public suspend fun processState(state: FlingState, action: ActionHandler2, controller: StateOptions) {
        action(TargetedEvent(0, controller, state))
    }

    public suspend fun processItems(collector: FlowCollector<Any?>, source: StateFlowSource) {
        // The value is read once, so later changes are not seen by this pass.
        val items = source.stateFlow.value as Iterable<FlexItem>
        val filtered = ArrayList<FlexItem>()

        // Only BoardItem entries are kept, so ad items never reach the emitted list, which may be
        // empty.
        for (item in items) {
            if (item is BoardItem) {
                val board = item.board
                val prefs = TodoApp.instance.getSharedPreferences("pplanner", 0)
                val showToday = prefs.getBoolean("is_board_today_showed", true)
                val shouldFilterToday = !showToday && board.isToday()

                val showInbox = TodoApp.instance.getSharedPreferences("pplanner", 0).getBoolean("is_board_inbox_showed", true)
                val shouldFilterInbox = !showInbox && board.type == 4

                // Overdue boards default to hidden, unlike today and inbox boards, so with no
                // saved settings an overdue board is dropped even if it is also today's.
                val showOverdue = TodoApp.instance.getSharedPreferences("pplanner", 0).getBoolean("is_board_overdue_showed", false)
                val shouldFilterOverdue = !showOverdue && board.isOverdue()

                if (shouldFilterToday || shouldFilterInbox || shouldFilterOverdue) {
                    continue
                }
                filtered.add(item)
            }
        }

        collector.emit(filtered)
    }

    public suspend fun process(collector: FlowCollector<Any?>, value: Any?, transform: suspend (Any?) -> Any?) {
        collector.emit(transform(value))
    }

    public suspend fun processResult(collector: FlowCollector<Any?>, values: Array<Any?>, combiner: Combiner4) {
        // Needs at least four values; any beyond index 3 are ignored.
        collector.emit(combiner.combine(values[0], values[1], values[2], values[3]))
    }

    public suspend fun processRequest(
        collector: FlowCollector<Any?>,
        values: Array<Any?>,
        transform: suspend (Any?, Any?) -> Any?
    ) {
        // Only the first two values are passed, so the array must hold at least two.
        collector.emit(transform(values[0], values[1]))
    }

    // Errors and illegal state/argument failures are rethrown; anything else is emitted as a failed result.
    public suspend fun processError(collector: FlowCollector<Any?>, error: Throwable, source: Any?) {
        // Subtypes count too: NumberFormatException is an IllegalArgumentException and
        // CancellationException an IllegalStateException, so both are rethrown.
        if (error is Error) {
            throw error
        }
        if (error is IllegalStateException) {
            throw error
        }
        if (error is IllegalArgumentException) {
            throw error
        }
        collector.emit(FailedResult(source, null, error))
    }
}
