// Firebase's direct executor (Runnable::run) under a shrunk name, as IntentTaskContinuation builds it with a kind:
// it runs each task at once on the calling thread.
package app.core;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
