/*
 * Passes child add and remove events of a CoordinatorLayout on to the hierarchy listener that the
 * layout itself holds, if it holds one. On removal the layout is first told that its child views
 * changed, so its own handling runs before the outer listener sees the event.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorAccess;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout layout;

    public CoordinatorHierarchyListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ViewGroup.OnHierarchyChangeListener listener = CoordinatorAccess.hierarchyListener(layout);
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        CoordinatorLayout layout = this.layout;
        // Only removal makes this call, with kind 2, and it comes before the event is passed on.
        // Added children are forwarded with no such call.
        CoordinatorAccess.onChildViewsChanged(layout, 2);
        ViewGroup.OnHierarchyChangeListener listener = CoordinatorAccess.hierarchyListener(layout);
        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }
    }
}
