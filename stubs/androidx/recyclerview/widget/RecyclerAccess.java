// A same-package bridge to RecyclerView's package-private state for app.core's accessibility delegate copies: a layout
// manager's recycler and state (LayoutManager.mRecyclerView's mRecycler and mState) and its per-item node info.
package androidx.recyclerview.widget;

import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class RecyclerAccess {
    private RecyclerAccess() {
    }

    public static RecyclerView.Recycler recycler(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.mRecyclerView.mRecycler;
    }

    public static RecyclerView.State state(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.mRecyclerView.mState;
    }

    public static void initItemNodeInfo(RecyclerView.LayoutManager layoutManager, View host, AccessibilityNodeInfoCompat info) {
        layoutManager.onInitializeAccessibilityNodeInfoForItem(host, info);
    }
}
