// gRPC's ManagedChannelImpl as its panic handler reaches it (PanicHandler; grpc-core keeps these members private): a
// small working class with the log id, the panic flag, the idle timer, the last failure, the picker, the config
// selector reference, the channel logger and the state listener; releaseResources stops what the channel runs.
package app.core;

import java.util.logging.Logger;

public final class ChannelController {
    public static final Logger logger = Logger.getLogger("io.grpc.internal.ManagedChannelImpl");

    public final String logId;
    public boolean panicked;
    public final ScheduledTimer idleTimer = new ScheduledTimer();
    public PanicResult lastFailure;
    public final Picker picker;
    public final ConfigRef subchannelRef;
    public final ChannelLog channelLogger;
    public final StateListener stateListener;
    public boolean released;

    public ChannelController(String logId, Picker picker, ConfigRef subchannelRef, ChannelLog channelLogger,
            StateListener stateListener) {
        this.logId = logId;
        this.picker = picker;
        this.subchannelRef = subchannelRef;
        this.channelLogger = channelLogger;
        this.stateListener = stateListener;
    }

    /** Shuts the name resolver and load balancer down; restart tells whether they may start again. */
    public void releaseResources(boolean restart) {
        released = !restart;
    }

    /** Takes the picker that answers every pick from now on. */
    public interface Picker {
        void update(PanicResult result);
    }

    /** Holds the channel's config selector (null: none). */
    public interface ConfigRef {
        void setState(Object selector);
    }

    /** The channel's own log, by level. */
    public interface ChannelLog {
        void log(int level, String message);
    }

    /** Hears the channel's connectivity state. */
    public interface StateListener {
        void updateState(io.grpc.ConnectivityState state);
    }
}
