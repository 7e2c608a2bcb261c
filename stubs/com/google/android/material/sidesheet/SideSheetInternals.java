// Reaches the package-private state setter of material's SideSheetBehavior, which the shrunk build called directly
// (SideSheetBehavior.x = setStateInternal).
package com.google.android.material.sidesheet;

public final class SideSheetInternals {
    private SideSheetInternals() {
    }

    /** The behavior's drag helper (package-private getter). */
    public static androidx.customview.widget.ViewDragHelper getViewDragHelper(SideSheetBehavior<?> behavior) {
        return behavior.getViewDragHelper();
    }

    public static void setStateInternal(SideSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
