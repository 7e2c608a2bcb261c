// Stands in for kotlinx.coroutines' ProducerCoroutine (private to the library) as ChannelFlow.produceIn builds and
// starts it: a coroutine over a channel that it produces into, closing the channel when it ends.
package app.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

public final class ProducerCoroutine extends ChannelCoroutine<Object> implements ProducerScope<Object> {
    public ProducerCoroutine(CoroutineContext parentContext, Channel<Object> channel) {
        super(parentContext, channel, true, true);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    protected void onCompleted(Unit value) {
        get_channel().close(null);
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        boolean processed = get_channel().close(cause);
        if (!processed && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        }
    }

    /** AbstractCoroutine.start with the copies' StartMode: runs block with receiver as its receiver. */
    public void start(StartMode mode, Object receiver, Object block) {
        start(CoroutineStart.valueOf(mode.name()), (ProducerCoroutine) receiver, (Function2) block);
    }
}
