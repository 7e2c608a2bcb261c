// Stands in for OkHttp's concurrent Task under a shrunk name: it is the served Task, and a() is its runOnce().
package app.core;

import okhttp3.internal.concurrent.Task;

public abstract class F51 extends Task {
    public F51(String name, boolean cancelable) {
        super(name, cancelable);
    }

    public abstract long a();

    @Override
    public final long runOnce() {
        return a();
    }
}
