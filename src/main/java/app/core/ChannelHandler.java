/*
 * Declares a resumable handler that can dispatch or offer a value with a handler, release a token,
 * and handle a failure cause.
 */
package app.core;

public interface ChannelHandler extends Resumable {

    void dispatch(Object value, SuspendFunction3 handler);

    EqualityMatcher offer(Object value, SuspendFunction3 handler);

    void release(Object token);

    boolean handleFailure(Throwable cause);
}
