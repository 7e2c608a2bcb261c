package app.core;

import android.app.Activity;

/** Hands in-app messages to the app's push handler (CrashReporting.errorHandler, set by TodoApp). */
public final class PushRouter {
    public static final PushRouter INSTANCE = new PushRouter();

    private PushRouter() {
    }

    /** Whether a handler is set and the activity can show pushes. */
    public boolean canHandle(Activity activity) {
        PushHandler handler = CrashReporting.errorHandler;
        return handler != null && handler.isTargetActivity(activity);
    }

    /** Shows the message for its action on the activity. */
    public void handleAction(String action, Activity activity, PushCallbacks callbacks) {
        PushHandler handler = CrashReporting.errorHandler;
        if (handler != null) {
            handler.showPush(action, activity, callbacks.toPushData());
        }
    }
}
