/*
 * Accessibility delegate for a RecyclerView that lets its layout manager add node info, fill
 * events and handle actions. Each hook first runs the default behavior. It then asks the layout
 * manager only when the adapter has no pending updates and a layout manager is attached.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerAccess;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateBase {

    public final RecyclerView recyclerView;
    /**
     * Delegate for individual items, created with this delegate as its parent.
     */
    public final ItemAccessibilityDelegate itemDelegate;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // No item delegate exists yet during construction, so a new one is always created.
        this.itemDelegate = new ItemAccessibilityDelegate(this);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        // The base info is filled through the wrapped node before the layout manager adds its own.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        if (!this.recyclerView.hasPendingAdapterUpdates() && this.recyclerView.getLayoutManager() != null) {
            RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            layoutManager.onInitializeAccessibilityNodeInfo(RecyclerAccess.recycler(layoutManager), RecyclerAccess.state(layoutManager), AccessibilityNodeInfoCompat.wrap(info.nodeInfo));
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        // Uses the host's own layout manager, but checks pending updates on the held RecyclerView.
        if (host instanceof RecyclerView && !this.recyclerView.hasPendingAdapterUpdates()) {
            RecyclerView recyclerView = (RecyclerView)host;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onInitializeAccessibilityEvent(event);
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Default handling goes first; the layout manager only gets actions that were not already
        // consumed.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        if (!this.recyclerView.hasPendingAdapterUpdates() && this.recyclerView.getLayoutManager() != null) {
            RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();

            return layoutManager.performAccessibilityAction(RecyclerAccess.recycler(layoutManager), RecyclerAccess.state(layoutManager), action, args);
        }
        // With no layout manager, or with updates still pending, the action counts as not handled.
        return false;
    }
}
