/*
 * Waits for the rate dialog's celebration animation to end and then takes its view out of the
 * layout.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Hides the rate dialog's celebration once it has played. */
public final class RateAnimationListener extends AnimatorListenerAdapter {
    public final RateDialogFragment fragment;

    public RateAnimationListener(RateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.isBindingReady()) {
            // GONE, rather than INVISIBLE, also frees the space the animation took in the layout.
            fragment.binding.celebrationAnimation.setVisibility(View.GONE);
        }
    }
}
