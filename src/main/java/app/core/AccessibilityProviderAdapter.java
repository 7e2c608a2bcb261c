/*
 * Adapts the platform AccessibilityNodeProvider callbacks to a DbMigrationPolicy host. Nodes going
 * to the host are wrapped in NodeInfoWrapper, and nodes coming back are unwrapped to their raw
 * info. Each override passes its arguments through unchanged, and a null wrapper from the host
 * becomes a null node for the framework.
 */
package app.core;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityProviderAdapter extends AccessibilityNodeProvider {
    public final DbMigrationPolicy host;

    public AccessibilityProviderAdapter(DbMigrationPolicy host) {
        this.host = host;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // The host sees the framework's node only through this wrapper.
        NodeInfoWrapper compatInfo = new NodeInfoWrapper(info);
        this.host.addExtraDataToNodeInfo(virtualViewId, compatInfo, extraDataKey, arguments);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoWrapper compatInfo = this.host.createNodeInfo(virtualViewId);
        if (compatInfo != null) {
            return compatInfo.info;
        }
        return null;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // The getClass call throws if host is null. Text search is not delegated to the host, and
        // the method always returns null.
        this.host.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        // The focus type is passed through as is, and a null wrapper means no node has that focus.
        NodeInfoWrapper compatInfo = this.host.findFocusedNode(focus);
        if (compatInfo != null) {
            return compatInfo.info;
        }
        return null;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The host's boolean is what the framework receives as the handled result for the action.
        return this.host.performNodeAction(virtualViewId, action, arguments);
    }
}
