/*
 * A single shared CancellationException whose fillInStackTrace sets an empty stack trace instead
 * of capturing the caller's frames.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException {
    public static final CancelledException sharedInstance = new CancelledException();

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(ChainRunner.EMPTY_STACK_TRACE);
        return this;
    }
}
