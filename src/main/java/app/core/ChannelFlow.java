/*
 * Base for a flow that delivers values through a channel built from a context, a capacity and an
 * overflow policy. Subclasses supply collectTo and withConfig. fuse merges a downstream request
 * with this flow's own settings and calls withConfig only when something changes. produceIn
 * launches a producer coroutine that feeds a new channel, and collect runs a CollectBlock inside a
 * coroutine scope.
 */
package app.core;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class ChannelFlow implements FusibleFlowSource {

    public final BufferOverflow onBufferOverflow;

    /**
     * A capacity of -3 is treated as unset: toString leaves it out, and both produceIn and fuse
     * handle it separately.
     */
    public final int capacity;

    public final Context2 context;

    public ChannelFlow(Context2 context2, int i, BufferOverflow bufferOverflow) {
        this.context = context2;
        this.capacity = i;
        this.onBufferOverflow = bufferOverflow;
    }

    public ProducerCoroutine produceIn(CoroutineScope2 coroutineScope) {
        int channelCapacity = this.capacity;
        // An unset capacity is replaced by -2 before the channel is created.
        if (channelCapacity == -3) {
            channelCapacity = -2;
        }
        StartMode startMode = StartMode.ATOMIC;
        ChannelFlowCollector collector = new ChannelFlowCollector(this, null);
        kotlinx.coroutines.channels.Channel channel = DateUtils.createChannel(channelCapacity, 4, this.onBufferOverflow);
        Context2 newContext = ColorFormat.newCoroutineContext(coroutineScope, this.context);
        ProducerCoroutine coroutine = new ProducerCoroutine(newContext, channel);
        // The producer starts atomically, running the collector block in the combined context.
        coroutine.start(startMode, coroutine, collector);
        return coroutine;
    }

    public abstract Object collectTo(FlowCollector flowCollector, Resumable continuation);

    @Override
    public Object collect(FlowCollector collector, Resumable continuation) {
        Object obj = CoroutineScopes.coroutineScope(new CollectBlock(collector, this, null), continuation);
        // Passes the suspended marker through unchanged so the caller suspends. Otherwise returns
        // Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Interceptor fuse(Context2 coroutineContext, int i, BufferOverflow bufferOverflow) {
        Context2 ownContext = this.context;
        // The requested context is combined with this flow's own context, and the combination is
        // used when a new flow is built.
        Context2 combinedContext = coroutineContext.plus(ownContext);
        // Capacities are merged only when the requested overflow policy is SUSPEND. Any other
        // policy replaces both the capacity and the policy outright.
        if (bufferOverflow == BufferOverflow.SUSPEND) {
            int i2 = this.capacity;
            // Merge the requested capacity with this flow's own capacity
            if (i2 != -3) {
                if (i != -3) {
                    if (i2 != -2) {
                        if (i != -2) {
                            i += i2;
                            if (i < 0) {
                                i = Integer.MAX_VALUE;
                            }
                        } else {
                            i = i2;
                        }
                    }
                } else {
                    i = i2;
                }
            }
            bufferOverflow = this.onBufferOverflow;
        }
        BufferOverflow bufferOverflow2 = bufferOverflow;
        // Returns this flow unchanged when context, capacity and policy all match, so no copy is
        // made.
        if (Intrinsics.areEqual(combinedContext, ownContext) && i == this.capacity && bufferOverflow2 == this.onBufferOverflow) {
            return this;
        }
        return withConfig(combinedContext, i, bufferOverflow2);
    }

    public Interceptor getDefaultFused() {
        return null;
    }

    public abstract ChannelFlow withConfig(Context2 context2, int i, BufferOverflow bufferOverflow);

    /**
     * Lists only the settings that differ from their defaults, for example "Name[capacity=64]"
     * when the context is empty and the policy is SUSPEND.
     */
    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        if (this.context != EmptyCoroutineContext.INSTANCE) {
            arrayList.add("context=" + this.context);
        }
        if (this.capacity != -3) {
            arrayList.add("capacity=" + this.capacity);
        }
        if (this.onBufferOverflow != BufferOverflow.SUSPEND) {
            arrayList.add("onBufferOverflow=" + this.onBufferOverflow);
        }
        return HashUtil.concat(new StringBuilder().append(getClass().getSimpleName()).append('['), CollectionsKt.joinToString(arrayList, ", ", null, null, null, 62), ']');
    }
}
