// Stands in for androidx.core's AccessibilityNodeInfoCompat under a shrunk name; it is the real class (wrapping a platform AccessibilityNodeInfo).
package app.core;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class NodeInfo extends AccessibilityNodeInfoCompat {
    public NodeInfo(android.view.accessibility.AccessibilityNodeInfo info) {
        super(info);
    }
}
