// androidx.core's AccessibilityDelegateCompat under the name RecyclerViewAccessibilityDelegate extends: the served
// delegate, with originalDelegate (the platform delegate it hands node info to first) and node info as a NodeInfoWrapper.
package app.core;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityDelegateBase extends AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate originalDelegate;

    public AccessibilityDelegateBase() {
        this(new View.AccessibilityDelegate());
    }

    public AccessibilityDelegateBase(View.AccessibilityDelegate originalDelegate) {
        super(originalDelegate);
        this.originalDelegate = originalDelegate;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        onInitializeAccessibilityNodeInfo(host, new NodeInfoWrapper(info.unwrap()));
    }

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }
}
