package app.core;

import android.app.Activity;
import android.util.Log;

import androidx.core.view.WindowCompat;

import kotlin.jvm.functions.Function1;

/** The app's log (tagged with appName; exceptions also go to errorPolicy) and window helpers. */
public final class CompositionUtils {
    /** The log tag, set by TodoApp. */
    public static String appName = "";
    /** Receives every logged exception (TodoApp: crash reporting); null before set. */
    public static Function1 errorPolicy;

    private CompositionUtils() {
    }

    public static void logException(Throwable throwable) {
        Log.e(appName, String.valueOf(throwable.getMessage()), throwable);
        Function1 policy = errorPolicy;
        if (policy != null) {
            policy.invoke(throwable);
        }
    }

    public static void logWarning(String message) {
        Log.w(appName, message);
    }

    /** Dark status-bar icons when the screen behind them is light. */
    public static void applyLightStatusBar(boolean isLight, Activity activity) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(isLight);
    }
}
