// Compose ui's AndroidComposeViewAccessibilityDelegateCompat (internal) as its accessibility-state listener reads it:
// the platform's AccessibilityManager and the enabled services it last reported.
package app.core;

import android.view.accessibility.AccessibilityManager;
import java.util.List;

public final class AccessibilityHost {
    public final AccessibilityManager accessibilityManager;
    public List enabledServices;

    public AccessibilityHost(AccessibilityManager accessibilityManager) {
        this.accessibilityManager = accessibilityManager;
        this.enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(-1);
    }
}
