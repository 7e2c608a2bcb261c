// RxJava 2's NotificationLite error notification (package-private there) under the library copies' name: the error.
package app.core;

public final class ErrorEvent {
    public final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }
}
