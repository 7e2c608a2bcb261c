// The fade-in listener of appcompat's action-mode popup (AppCompatDelegateImpl's show runnable, PopupRunnable): the
// action-mode view is shown as the fade starts, and at its end is left opaque and the fade forgotten.
package app.core;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public final class FadeInListener implements ViewPropertyAnimatorListener {
    public final PopupRunnable runnable;
    public final int kind;

    public FadeInListener(PopupRunnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(View view) {
        runnable.target.popupView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(View view) {
        PopupContainer container = runnable.target;
        container.popupView.setAlpha(1.0f);
        container.animator.setListener(null);
        container.animator = null;
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
