// Stands in for androidx.core's AccessibilityNodeInfoCompat.AccessibilityActionCompat under a shrunk name; it is the real class.
package app.core;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class NodeAction extends AccessibilityNodeInfoCompat.AccessibilityActionCompat {
    public NodeAction(int actionId, CharSequence label) {
        super(actionId, label);
    }
}
