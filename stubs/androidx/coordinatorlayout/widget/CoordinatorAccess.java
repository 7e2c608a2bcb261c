// Hands on to CoordinatorLayout's package-private members for the library copies in app.core, which name them by
// their shrunk names (C: mOnHierarchyChangeListener, q(type): onChildViewsChanged(type)).
package androidx.coordinatorlayout.widget;

import android.view.ViewGroup;

public final class CoordinatorAccess {
    private CoordinatorAccess() {
    }

    public static ViewGroup.OnHierarchyChangeListener hierarchyListener(CoordinatorLayout layout) {
        return layout.mOnHierarchyChangeListener;
    }

    public static void onChildViewsChanged(CoordinatorLayout layout, int type) {
        layout.onChildViewsChanged(type);
    }
}
