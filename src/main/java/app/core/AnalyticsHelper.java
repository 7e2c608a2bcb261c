package app.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import app.core.J41;
import kotlin.Pair;
import app.core.sG;
import app.core.v90;
import app.core.wn1;
import pixie.clear.todo.TodoApp;

public abstract class AnalyticsHelper {
    public static final J41 byKey = sG.R(new SettingsSupplier(24));
    public static final J41 value = sG.R(new SettingsSupplier(25));
    public static WeakReference reportedDialog;
    /** The activity that pushes were last shown on (kept weakly). */
    public static WeakReference lastActivity;

    /**
     * Sends one push_dialog_show event with source, result and rounded duration, then completes
     * the dialog's handle if it has one.
     */
    public static void reportDialogShown(String result, long duration, PushDialog dialog) {
        Pair fromPair = new Pair("from", dialog.source);
        Pair resultPair = new Pair("result", result);
        // Round up to the next 100 ms, capped at 5000 ms.
        long rounded = 0L;
        if (duration > 0L) {
            rounded = 5000L;
            if (duration < 5000L) {
                // For example, 1→100, 250→300 and 300→300; a zero or negative duration reports 0.
                rounded = 100L * ((duration + 99L) / 100L);
            }
        }
        Pair[] pairs = new Pair[3];
        pairs[0] = fromPair;
        pairs[1] = resultPair;
        pairs[2] = new Pair("duration", Long.valueOf(rounded));
        v90.b0(wn1.g(pairs), "push_dialog_show");
        if (dialog instanceof PushDialog) {
            DialogHandle handle = dialog.handle;
            if (handle != null) {
                ((DialogHandleImpl) handle).complete();
            }
        }
    }

    /**
     * Records a step the help center follows (for example "addTaskBoard") as a "help_center_event"
     * analytics event with the step in "name".
     */
    public static void helpCenterEvent(String name) {
        android.os.Bundle params = new android.os.Bundle();
        params.putString("name", name);
        EventLogger.logEvent(params, "help_center_event");
    }

    public static void triggerLog(String message) {
        long currentTimeMillis = System.currentTimeMillis();
        TodoApp app = TodoApp.instance;
        // Logs only after the configured number of seconds since first start. A missing
        // first_app_start reads as 0, so the elapsed time is the whole clock value.
        if (currentTimeMillis - AppContext.getContext().getSharedPreferences("pplanner", 0).getLong("first_app_start", 0L)
                > ((Number) value.getValue()).longValue() * 1000L) {
            FirebaseCrashlytics.getInstance().log(message);
            // In-app messaging's programmatic trigger (a stand-in here: no campaign ever arrives).
            InAppMessaging.getInstance().triggerEvent(message);
        }
    }
}
