/*
 * Handles one event per collect call, dispatching it through SelectionGestures, imported as
 * DateUtils, to either dataSource or sink.
 */
package app.core

import app.core.SelectionGestures as DateUtils

internal class ResultCollector(
    private val dataSource: MultiTypeHolder,
    private val flow: ComplexColor,
    private val sink: TaskRepository
) {
    suspend fun DensityDelegate2.collect() {
        // 等待下一个事件：有效且没有元素被处理时分发给 dataSource，无效时分发给 sink
        val sd = DateUtils.awaitEvent(this)
        // The flag test passes if either bit of 0x21 is set. An active event that fails it, or has
        // a handled item, falls through and is dropped, because the next check takes only inactive
        // events.
        if (DateUtils.isActive(sd) && sd.flags and 0x21 != 0) {
            if (sd.items.none { it.isHandled() }) {
                return DateUtils.dispatchActive(this, dataSource, flow, sd)
            }
        }
        if (!DateUtils.isActive(sd)) {
            return DateUtils.dispatchInactive(this, sink, sd)
        }
    }
}
