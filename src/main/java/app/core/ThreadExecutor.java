package app.core;

import java.util.concurrent.Executor;

/**
 * Runs work on the current thread, on a new thread or through a handler, depending on the mode.
 */
public final class ThreadExecutor implements Executor {
    /**
     * DIRECT uses mode 0 and runs every command on the caller's thread.
     */
    public static final ThreadExecutor DIRECT = new ThreadExecutor(0);
    public final int mode;

    public ThreadExecutor(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(final Runnable command) {
        switch (mode) {
            case 0:
            // Mode 3 and unknown modes behave exactly like mode 0.
            case 3:
                // run the work on the current thread.
                command.run();
                break;
            case 1:
                // run the work on a new thread.
                new Thread(command).start();
                break;
            case 2:
                // post the work to the handler.
                HandlerProvider.getHandler().post(command);
                break;
            default:
                // run the work on the current thread.
                command.run();
                break;
        }
    }
}
