// Stands in for the end listener of Material's MaterialSideContainerBackHelper.finishBackProgress: once the container
// has slid off, its translation and back progress go back to rest.
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideEndListener extends AnimatorListenerAdapter {
    public final MaterialBackHelper helper;
    public final boolean leftEdge;
    public final int gravity;

    public HideEndListener(MaterialBackHelper helper, boolean leftEdge, int gravity) {
        this.helper = helper;
        this.leftEdge = leftEdge;
        this.gravity = gravity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.helper.view.setTranslationX(0.0f);
        this.helper.updateBackProgress(0.0f, this.leftEdge, this.gravity);
    }
}
