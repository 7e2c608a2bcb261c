/*
 * Keeps the host's list of enabled accessibility services in step with the system state. When
 * accessibility turns on, the list is fetched again; when it turns off, it is replaced by the
 * shared empty list.
 */
package app.core;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityHost host;

    public AccessibilityListener(AccessibilityHost accessibilityHost) {
        this.host = accessibilityHost;
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean z) {
        AccessibilityHost accessibilityHost = this.host;
        accessibilityHost.enabledServices = z ? accessibilityHost.accessibilityManager.getEnabledAccessibilityServiceList(-1) : EmptyListHolder.INSTANCE;
    }
}
