// A same-package bridge to RecyclerView's package-private state for app.core's accessibility delegate copies: a layout
// manager's recycler and state (LayoutManager.mRecyclerView's mRecycler and mState) and its per-item node info.
package androidx.recyclerview.widget;

import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import app.core.AdapterUpdateHelper;
import java.util.ArrayList;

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

    // For app.core.RecyclerUpdateObserver, a copy of RecyclerView's data observer: i(msg) assertNotInLayoutOrScroll,
    // r0.f mState.mStructureChanged, W(dispatch) processDataSetCompletelyChanged, p mAdapterHelper, D/C mHasFixedSize
    // and mIsAttached, t mUpdateChildViewsRunnable, K mAdapterUpdateDuringMeasure, H0 NESTED_SCROLLING_ATTRS.
    public static void assertNotInLayoutOrScroll(RecyclerView recyclerView, String message) {
        recyclerView.assertNotInLayoutOrScroll(message);
    }

    public static void setStructureChanged(RecyclerView recyclerView, boolean changed) {
        recyclerView.mState.mStructureChanged = changed;
    }

    public static void processDataSetCompletelyChanged(RecyclerView recyclerView, boolean dispatchItemsChanged) {
        recyclerView.processDataSetCompletelyChanged(dispatchItemsChanged);
    }

    public static AdapterUpdateHelper adapterHelper(RecyclerView recyclerView) {
        return new AdapterUpdateHelper(recyclerView, recyclerView.mAdapterHelper.mPendingUpdates);
    }

    public static ArrayList<?> pendingUpdates(RecyclerView recyclerView) {
        return recyclerView.mAdapterHelper.mPendingUpdates;
    }

    public static Object obtainUpdateOp(RecyclerView recyclerView, int cmd, int positionStart, int itemCount, Object payload) {
        return recyclerView.mAdapterHelper.obtainUpdateOp(cmd, positionStart, itemCount, payload);
    }

    public static boolean hasPendingUpdates(RecyclerView recyclerView) {
        return recyclerView.mAdapterHelper.hasPendingUpdates();
    }

    public static boolean hasFixedSize(RecyclerView recyclerView) {
        return recyclerView.mHasFixedSize;
    }

    public static boolean isAttached(RecyclerView recyclerView) {
        return recyclerView.mIsAttached;
    }

    public static Runnable updateChildViewsRunnable(RecyclerView recyclerView) {
        return recyclerView.mUpdateChildViewsRunnable;
    }

    public static void setAdapterUpdateDuringMeasure(RecyclerView recyclerView, boolean pending) {
        recyclerView.mAdapterUpdateDuringMeasure = pending;
    }

    /** NESTED_SCROLLING_ATTRS is private: the same single attribute. */
    public static int[] nestedScrollingAttrs() {
        return new int[]{android.R.attr.nestedScrollingEnabled};
    }
}
