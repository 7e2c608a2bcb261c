/*
 * Wraps another ThreadFactory and adjusts each thread it returns. A non-null format names the
 * thread using the next value of a counter, and a non-null daemon flag is applied to the thread. A
 * null for either one leaves that property as the delegate set it.
 */
package app.core;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final AtomicLong counter;
    public final ThreadFactory delegate;
    public final Boolean daemon;
    public final String nameFormat;

    public NamedThreadFactory2(ThreadFactory threadFactory, String str, AtomicLong atomicLong, Boolean bool) {
        this.delegate = threadFactory;
        this.nameFormat = str;
        this.counter = atomicLong;
        this.daemon = bool;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        Objects.requireNonNull(newThread);
        String str = this.nameFormat;
        if (str != null) {
            Locale locale = Locale.ROOT;
            AtomicLong atomicLong = this.counter;
            Objects.requireNonNull(atomicLong);
            // Locale.ROOT keeps the number's formatting independent of the device locale; for
            // example, format "io-%d" with the counter at 3 names the thread io-3 and leaves the
            // counter at 4.
            newThread.setName(String.format(locale, str, Long.valueOf(atomicLong.getAndIncrement())));
        }
        Boolean bool = this.daemon;
        if (bool != null) {
            newThread.setDaemon(bool.booleanValue());
        }
        return newThread;
    }
}
