// Writes the package-private top-animator fields of appcompat's ActionBarOverlayLayout, which the shrunk build reached
// directly (ActionBarOverlayLayout.I = mCurrentActionBarTopAnimator, .v = mAnimatingForFling).
package androidx.appcompat.widget;

import android.view.ViewPropertyAnimator;

public final class ActionBarOverlayInternals {
    private ActionBarOverlayInternals() {
    }

    public static void setCurrentTopAnimator(ActionBarOverlayLayout layout, ViewPropertyAnimator animator) {
        layout.mCurrentActionBarTopAnimator = animator;
    }

    public static void setAnimatingForFling(ActionBarOverlayLayout layout, boolean animating) {
        layout.mAnimatingForFling = animating;
    }
}
