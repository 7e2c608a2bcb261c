/*
 * Wraps a ResultObserver and shuts down a thread pool once a result or an error has been
 * delivered. Each callback forwards to the delegate first, and the finally block shuts the
 * executor down even if the delegate throws.
 */
package app.core;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownSubscriber extends ResultObserver {
    public final ResultObserver delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownSubscriber(ResultObserver delegate, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = delegate;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onError(Throwable error) {
        try {
            this.delegate.onError(error);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public final void onNext(Emitter emitter) {
        try {
            this.delegate.onNext(emitter);
        } finally {
            this.executor.shutdown();
        }
    }
}
