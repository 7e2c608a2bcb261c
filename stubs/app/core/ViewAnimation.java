// Stands in for androidx.core's ViewPropertyAnimatorCompat under another name: a view's property animation, held
// weakly.
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

public class ViewAnimation {
    public final WeakReference viewRef;

    public ViewAnimation(View view) {
        this.viewRef = new WeakReference(view);
    }

    public void setDuration(long duration) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public void cancel() {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public void setListener(AnimatorListenerBase listener) {
        View view = (View) viewRef.get();
        if (view == null) {
            return;
        }
        // Cancellation is not passed on to the listener in this stub, unlike androidx.core's
        // ViewPropertyAnimatorCompat, whose adapter also forwards onAnimationCancel with the view.
        view.animate().setListener(listener == null ? null : new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }
        });
    }
}
