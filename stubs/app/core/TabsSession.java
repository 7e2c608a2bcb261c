// Stands in for androidx.browser's CustomTabsSession (not served): a session's service, callback and component.
package app.core;

import android.content.ComponentName;

public class TabsSession {
    public final TabsService service;
    public final TabsCallbackStub callback;
    public final ComponentName componentName;

    public TabsSession(TabsService service, TabsCallbackStub callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }
}
