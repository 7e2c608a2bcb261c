/*
 * Static wrappers for the platform back-invocation API; register and unregister take Object, so
 * callers can hold the dispatcher and callback without naming those types.
 */
package app.core;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherCompat {
    public static OnBackInvokedDispatcher findBackDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createBackCallback(Runnable runnable) {
        Objects.requireNonNull(runnable);
        return new BackCallbackWrapper(runnable, 2);
    }

    /**
     * 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback runs ahead of
     * default-priority ones.
     */
    public static void registerBackCallback(Object v, Object callback) {
        ((OnBackInvokedDispatcher) v).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
    }

    public static void unregisterBackCallback(Object v, Object callback) {
        ((OnBackInvokedDispatcher) v).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
