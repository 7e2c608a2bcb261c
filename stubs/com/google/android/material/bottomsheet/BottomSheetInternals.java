// Reaches the package-private state setter and view reference of material's BottomSheetBehavior, which the shrunk
// build called directly (BottomSheetBehavior.K = setStateInternal, .g0 = viewRef).
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.WeakReference;

public final class BottomSheetInternals {
    private BottomSheetInternals() {
    }

    public static void setStateInternal(BottomSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }

    public static WeakReference<? extends View> viewRef(BottomSheetBehavior<?> behavior) {
        return behavior.viewRef;
    }
}
