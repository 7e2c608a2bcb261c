// Compose ui's AndroidComposeViewAccessibilityDelegateCompat (internal) as its accessibility and touch-exploration
// listeners read it: the platform's AccessibilityManager and the enabled services it last reported.
package app.core;

import android.view.accessibility.AccessibilityManager;
import java.util.List;

public class AccessibilityMonitor {
    public final AccessibilityManager accessibilityManager;
    public List enabledServices;

    public AccessibilityMonitor(AccessibilityManager accessibilityManager) {
        this.accessibilityManager = accessibilityManager;
        this.enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(-1);
    }
}
