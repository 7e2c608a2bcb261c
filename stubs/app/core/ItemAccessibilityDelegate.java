// RecyclerView's RecyclerViewAccessibilityDelegate.ItemDelegate for app.core's copy of that delegate: an item's node
// info comes from the platform first, then from the layout manager unless adapter updates are pending.
package app.core;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerAccess;
import androidx.recyclerview.widget.RecyclerView;

public class ItemAccessibilityDelegate extends AccessibilityDelegateCompat {
    private final RecyclerViewAccessibilityDelegate parent;

    public ItemAccessibilityDelegate(RecyclerViewAccessibilityDelegate parent) {
        this.parent = parent;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        RecyclerView recyclerView = parent.recyclerView;
        if (!recyclerView.hasPendingAdapterUpdates() && recyclerView.getLayoutManager() != null) {
            RecyclerAccess.initItemNodeInfo(recyclerView.getLayoutManager(), host, info);
        }
    }
}
