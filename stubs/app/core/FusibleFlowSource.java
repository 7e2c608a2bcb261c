// Stands in for kotlinx.coroutines' internal FusibleFlow as ChannelFlow implements it: a flow (the first commit's
// Interceptor) that collects into a collector and fuses with a context, capacity and overflow policy.
package app.core;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;

public interface FusibleFlowSource extends Interceptor {
    Object collect(FlowCollector collector, Resumable continuation);

    Interceptor fuse(Context2 context, int capacity, BufferOverflow onBufferOverflow);
}
