// androidx.core's AccessibilityNodeInfoCompat under a shrunk name: the platform node info it wraps, in info (nodeInfo
// is the same, as RecyclerViewAccessibilityDelegate reads it).
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
        this.nodeInfo = info;
    }
}
