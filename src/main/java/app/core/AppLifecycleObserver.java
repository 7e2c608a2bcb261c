/*
 * Writes a debug line under the AppLifecycle tag for each start and stop event it receives. It
 * does nothing else with either event.
 */
package app.core;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Observes the whole process going to the foreground and the background. */
public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    public final Application app;

    public AppLifecycleObserver(Application app) {
        this.app = app;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Log.d("AppLifecycle", "foreground");
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Log.d("AppLifecycle", "background");
    }
}
