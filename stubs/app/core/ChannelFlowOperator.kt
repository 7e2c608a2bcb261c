// Stands in for kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl (internal in kotlinx-coroutines 1.9.0):
// the real buffer and flowOn operators do the work.
package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

class ChannelFlowOperator<T>(
    flow: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : CancellableFlow<T> {
    /** kotlinx's internal OPTIONAL_CHANNEL (-3) has no public counterpart; the default buffer stands for it. */
    private val operator: Flow<T> = flow.buffer(if (capacity == -3) Channel.BUFFERED else capacity, onBufferOverflow)
        .let { if (context == EmptyCoroutineContext) it else it.flowOn(context) }

    override suspend fun collect(collector: FlowCollector<T>) = operator.collect(collector)
}
