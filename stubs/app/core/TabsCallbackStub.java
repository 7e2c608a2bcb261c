// The ICustomTabsCallback binder that androidx.browser's CustomTabsClient wraps a CustomTabsCallback in (an anonymous
// class there), as CustomTabsSessionConnection, its copy, builds it: each call from the browser is posted to the main
// thread and handed on to the callback; with no callback, calls are dropped.
package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class TabsCallbackStub extends android.support.customtabs.ICustomTabsCallback.Stub {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TabsCallback callback;

    public TabsCallbackStub(TabsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNavigationEvent(int navigationEvent, Bundle extras) {
        if (callback != null) handler.post(() -> callback.onNavigationEvent(navigationEvent, extras));
    }

    @Override
    public void extraCallback(String callbackName, Bundle args) {
        if (callback != null) handler.post(() -> callback.extraCallback(callbackName, args));
    }

    @Override
    public Bundle extraCallbackWithResult(String callbackName, Bundle args) {
        return callback == null ? null : callback.extraCallbackWithResult(callbackName, args);
    }

    @Override
    public void onMessageChannelReady(Bundle extras) {
        if (callback != null) handler.post(() -> callback.onMessageChannelReady(extras));
    }

    @Override
    public void onPostMessage(String message, Bundle extras) {
        if (callback != null) handler.post(() -> callback.onPostMessage(message, extras));
    }

    @Override
    public void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras) {
        if (callback != null) handler.post(() -> callback.onRelationshipValidationResult(relation, requestedOrigin, result, extras));
    }

    @Override
    public void onActivityResized(int height, int width, Bundle extras) {
        if (callback != null) handler.post(() -> callback.onActivityResized(height, width, extras));
    }

    @Override
    public void onWarmupCompleted(Bundle extras) {
        if (callback != null) handler.post(() -> callback.onWarmupCompleted(extras));
    }

    @Override
    public void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras) {
        if (callback != null) handler.post(() -> callback.onActivityLayout(left, top, right, bottom, state, extras));
    }

    @Override
    public void onMinimized(Bundle extras) {
        if (callback != null) handler.post(() -> callback.onMinimized(extras));
    }

    @Override
    public void onUnminimized(Bundle extras) {
        if (callback != null) handler.post(() -> callback.onUnminimized(extras));
    }
}
