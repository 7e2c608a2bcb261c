package app.core;

import android.app.Activity;

/** Runs a step for an activity; kind 8 marks it as the one shown. */
public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ActivityMonitor.current = activity;
        }
    }
}
