/*
 * Base scheduler whose execute hands a subscriber to the abstract schedule method, passing
 * nanoseconds as the time unit.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler implements Disposable5 {
    public void execute(BaseSubscriber baseSubscriber) {
        schedule(baseSubscriber, TimeUnit.NANOSECONDS);
    }

    public abstract Disposable5 schedule(Runnable runnable, TimeUnit timeUnit);
}
