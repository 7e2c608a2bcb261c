/*
 * Each time touch exploration is turned on or off, this refreshes the owner's enabledServices with
 * the current list of enabled accessibility services. The new on/off value itself is ignored.
 */
package app.core;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener
implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityMonitor owner;

    public TouchExplorationListener(AccessibilityMonitor accessibilityMonitor) {
        this.owner = accessibilityMonitor;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean bl) {
        AccessibilityMonitor accessibilityMonitor = this.owner;
        // -1 sets every feedback-type bit, so services of all feedback types are listed.
        accessibilityMonitor.enabledServices = accessibilityMonitor.accessibilityManager.getEnabledAccessibilityServiceList(-1);
    }
}
