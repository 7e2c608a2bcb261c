// gRPC's Rescheduler (the idle timer) under a shrunk name, as PanicHandler cancels it: whether it is enabled and its
// pending run.
package app.core;

import java.util.concurrent.Future;

public final class ScheduledTimer {
    public boolean enabled;
    public Future pending;
}
