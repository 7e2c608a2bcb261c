// The accessibility delegate of AccessibilityMonitor under the name its accessibility-state listener uses.
package app.core;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityHost extends AccessibilityMonitor {
    public AccessibilityHost(AccessibilityManager accessibilityManager) {
        super(accessibilityManager);
    }
}
