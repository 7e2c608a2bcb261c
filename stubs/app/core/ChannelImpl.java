// gRPC's ManagedChannelImpl as RunnableTask finishes it (a shrunk class; grpc-core keeps these members private): the
// shut-down flag, the terminating flag, stopping the name resolver and load balancer, and the final termination
// once it is terminating and stopped.
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelImpl {
    public final AtomicBoolean shutdown = new AtomicBoolean();
    public boolean terminating;
    public boolean stopped;
    public boolean terminated;

    /** Stops the name resolver and load balancer; restart tells whether they may start again. */
    public void stop(boolean restart) {
        stopped = !restart;
    }

    public static void tryTerminate(ChannelImpl channel) {
        if (!channel.terminated && channel.shutdown.get() && channel.terminating && channel.stopped) {
            channel.terminated = true;
        }
    }
}
