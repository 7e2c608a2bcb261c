/*
 * Handles an uncaught exception in a ChannelController's synchronization context. It always logs,
 * and on the first exception only it stops the idle timer, releases resources, records the
 * failure, updates the picker and reports TRANSIENT_FAILURE to the state listener.
 */
package app.core;

import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PanicHandler implements Thread.UncaughtExceptionHandler {
    public final ChannelController owner;

    public PanicHandler(ChannelController channelController) {
        this.owner = channelController;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        Logger logger = ChannelController.logger;
        ChannelController channel = this.owner;
        logger.log(Level.SEVERE, "[" + channel.logId + "] Uncaught exception in the SynchronizationContext. Panic!", th);
        if (channel.panicked) {
            return;
        }
        channel.panicked = true;
        ScheduledTimer timer = channel.idleTimer;
        timer.enabled = false;
        // The pending task is cancelled without interrupting it if it is already running, and the
        // reference is then cleared.
        Future pending = timer.pending;
        if (pending != null) {
            pending.cancel(false);
            timer.pending = null;
        }
        channel.releaseResources(false);
        PanicResult transientFailure = new PanicResult(th);
        channel.lastFailure = transientFailure;
        channel.picker.update(transientFailure);
        channel.subchannelRef.setState(null);
        channel.channelLogger.log(4, "PANIC! Entering TRANSIENT_FAILURE");
        channel.stateListener.updateState(ConnectivityState.TRANSIENT_FAILURE);
    }
}
