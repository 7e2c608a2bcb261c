// androidx.core's AccessibilityNodeInfoCompat under a shrunk name: the platform node info it wraps, in info.
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
