// Stands in for androidx.browser's ICustomTabsCallback.Stub (not served): the binder wrapper of a session's callback.
package app.core;

public class TabsCallbackStub {
    public final TabsCallback callback;

    public TabsCallbackStub(TabsCallback callback) {
        this.callback = callback;
    }
}
