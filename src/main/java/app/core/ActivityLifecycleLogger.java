package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Activity callbacks registered by TodoApp. Each started or stopped activity is logged to crash
 * reporting, so a crash report shows the screens that led to it.
 */
public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    public final int kind;

    public ActivityLifecycleLogger(int kind) {
        this.kind = kind;
    }

    private void log(Activity activity, String event) {
        String line = activity.getClass().getSimpleName() + " " + event;
        Log.d("Lifecycle", line);
        try {
            FirebaseCrashlytics.getInstance().log(line);
        } catch (RuntimeException e) {
            // Crash reporting is not set up (no Firebase app); the line is only logged.
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log(activity, "created");
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity, "resumed");
        // The in-app message display shows pushes on the activity in front (InAppMessageDisplay).
        AnalyticsHelper.reportedDialog = new java.lang.ref.WeakReference(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, "destroyed");
    }
}
