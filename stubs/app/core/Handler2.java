// The exception handler that ThreadExceptionHandler (a copy of kotlinx.coroutines' AndroidExceptionPreHandler) is:
// uncaughtException is CoroutineExceptionHandler.handleException without its context.
package app.core;

public interface Handler2 {
    void uncaughtException(Throwable exception);
}
