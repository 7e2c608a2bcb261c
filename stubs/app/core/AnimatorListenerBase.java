// Stands in for androidx.core's ViewPropertyAnimatorListenerAdapter under another name: told when a view's
// animation starts and ends.
package app.core;

import android.view.View;

public abstract class AnimatorListenerBase {
    public void onAnimationStart() {
    }

    public void onAnimationEnd(View view) {
    }
}
