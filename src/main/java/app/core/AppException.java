/*
 * Unchecked exception that takes a message and, optionally, the throwable that caused it.
 */
package app.core;

public final class AppException extends RuntimeException {
    public AppException(String str) {
        super(str);
    }

    public AppException(String str, Throwable th) {
        super(str, th);
    }
}
