// Stands in for androidx.core's ViewPropertyAnimatorListenerAdapter under another name: told when a view's
// animation starts and ends.
package app.core;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public abstract class AnimatorListenerBase implements ViewPropertyAnimatorListener {
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationStart(View view) {
        onAnimationStart();
    }

    @Override
    public void onAnimationEnd(View view) {
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
