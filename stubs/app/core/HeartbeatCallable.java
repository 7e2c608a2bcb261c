// The two tasks of firebase-common's heartbeat controller under a shrunk name (HeartbeatTaskRunner): kind 0 builds the
// heartbeats header from the stored heartbeats, any other kind stores today's heartbeat with the user agent.
package app.core;

import com.google.firebase.heartbeatinfo.HeartbeatStorageAccess;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.concurrent.Callable;

public final class HeartbeatCallable implements Callable<Object> {
    public final HeartbeatTaskRunner runner;
    public final int kind;

    public HeartbeatCallable(HeartbeatTaskRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        synchronized (runner) {
            Object storage = runner.storage.get();
            if (kind == 0) {
                return HeartbeatStorageAccess.header(storage);
            }
            String userAgent = ((UserAgentPublisher) runner.heartbeatController.get()).getUserAgent();
            HeartbeatStorageAccess.store(storage, System.currentTimeMillis(), userAgent);
            return null;
        }
    }
}
