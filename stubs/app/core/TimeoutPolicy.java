// okio's Timeout under a shrunk name: the real Timeout, kept in timeout.
package app.core;

import okio.Timeout;

public final class TimeoutPolicy {
    public final Timeout timeout;

    public TimeoutPolicy(Timeout timeout) {
        this.timeout = timeout;
    }
}
