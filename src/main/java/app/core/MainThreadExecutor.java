/*
 * Provides one shared scheduler that posts work through a handler on the main looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadExecutor {
    public static final Scheduler mainThreadExecutor = new Scheduler(new Handler(Looper.getMainLooper()));
}
