/*
 * Immutable holder that bundles a background executor, a callback queue, a time source and an
 * error reporter so they travel as one argument. The constructor stores each one as given, with no
 * null checks.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorDependencies {
    public final Executor backgroundExecutor;
    public final CallbackQueue callbackQueue;
    public final TimeSource timeSource;
    public final ErrorReporter errorReporter;

    public ExecutorDependencies(final Executor backgroundExecutor, final CallbackQueue callbackQueue, final TimeSource timeSource, final ErrorReporter errorReporter) {
        this.backgroundExecutor = backgroundExecutor;
        this.callbackQueue = callbackQueue;
        this.timeSource = timeSource;
        this.errorReporter = errorReporter;
    }
}
