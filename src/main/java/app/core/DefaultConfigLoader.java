package app.core;

import java.util.concurrent.Executor;

/** Runs the remote-config continuations directly on the thread that completes the task. */
public final class DefaultConfigLoader implements Executor {
    public static final DefaultConfigLoader INSTANCE = new DefaultConfigLoader();

    private DefaultConfigLoader() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
