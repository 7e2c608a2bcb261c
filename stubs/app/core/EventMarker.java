// RxJava 2's NotificationLite completion marker (io.reactivex.internal.util.NotificationLite.complete()) under the
// library copies' name.
package app.core;

public final class EventMarker {
    public static final Object COMPLETE = io.reactivex.internal.util.NotificationLite.complete();

    private EventMarker() {
    }
}
