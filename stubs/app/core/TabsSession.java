// The Custom Tabs session that CustomTabsSessionConnection (the copy of androidx.browser's CustomTabsClient) makes:
// androidx.browser's CustomTabsSession has only a package-private constructor, so this holds what that one is built
// from, the service, the callback binder and the browser's component.
package app.core;

import android.content.ComponentName;

public final class TabsSession {
    public final TabsService service;
    public final TabsCallbackStub callback;
    public final ComponentName componentName;

    public TabsSession(TabsService service, TabsCallbackStub callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }
}
