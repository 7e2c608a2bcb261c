/*
 * Makes a navigation menu list report itself to accessibility services as a one-column collection.
 * The row count comes from the presenter's adapter items: only items with view type 0 or 1 are
 * counted. The count is recomputed on every node-info request.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.internal.NavigationMenuView;

public final class NavigationAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {

    public final NavigationPresenter presenter;

    public NavigationAccessibilityDelegate(NavigationPresenter navigationPresenter, NavigationMenuView navigationMenuView) {
        super(navigationMenuView);
        this.presenter = navigationPresenter;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat);
        NavigationMenuAdapter navigationMenuAdapter = this.presenter.adapter;
        // For example, items with view types [0, 1, 2, 0] give a count of 3.
        int position = 0;
        int i = 0;
        // Counts the rows of view types 0 and 1
        while (true) {
            NavigationPresenter navigationPresenter = navigationMenuAdapter.presenter;
            if (position < navigationPresenter.adapter.items.size()) {
                int viewType = navigationPresenter.adapter.getItemViewType(position);
                if (viewType == 0 || viewType == 1) {
                    i++;
                }
                position++;
            } else {
                // The collection has one column per row and is not hierarchical.
                AccessibilityNodeInfo.CollectionInfo info = AccessibilityNodeInfo.CollectionInfo.obtain(i, 1, false);
                nodeInfoCompat.nodeInfo.setCollectionInfo(info);
                return;
            }
        }
    }
}
