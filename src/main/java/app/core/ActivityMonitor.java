package app.core;

import android.app.Activity;

/** The activity last shown (set once its first frame is posted, cleared when one is destroyed). */
public final class ActivityMonitor {
    public static Activity current;

    private ActivityMonitor() {
    }
}
