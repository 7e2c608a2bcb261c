// Stands in for ComponentActivity's private addObserverForBackInvoker (activity 1.9.3; its synthetic access$ bridge
// is invisible to javac): once the activity is created, the back dispatcher takes the window's back-invoked
// dispatcher (API 33 and up).
package app.core;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class BackDispatcher {
    private BackDispatcher() {
    }

    public static void _access$addObserverForBackInvoker(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
            }
        });
    }
}
