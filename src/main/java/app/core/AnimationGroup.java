/*
 * Runs a set of view animations together. start pushes the shared duration, interpolator and
 * listener wrapper into each animation, then starts the animator of each view that is still
 * referenced; cancel stops them all. The started flag turns a repeated start, or a cancel before
 * any start, into a no-op until the opposite call.
 */
package app.core;

import android.view.View;
import android.view.animation.BaseInterpolator;

import java.util.ArrayList;

public final class AnimationGroup {
    /**
     * The default -1 leaves each animation's own duration alone; any value from zero up, including
     * zero, overrides it in start.
     */
    public long duration = -1;
    public BaseInterpolator interpolator;
    public boolean started;
    public AnimatorListenerBase updateListener;
    public final AnimationListenerWrapper updateListenerWrapper = new AnimationListenerWrapper(this);
    public final ArrayList animations = new ArrayList();

    public final void cancel() {
        if (!started) return;
        for (Object animation : animations) {
            ((ViewAnimation) animation).cancel();
        }
        started = false;
    }

    public final void start() {
        BaseInterpolator baseInterpolator;
        Object obj;
        if (started) return;

        for (Object i : animations) {
            ViewAnimation animation = (ViewAnimation) i;
            long j = duration;
            if (j >= 0) animation.setDuration(j);
            if ((baseInterpolator = interpolator) != null && (obj = animation.viewRef.get()) != null) {
                ((View) obj).animate().setInterpolator(baseInterpolator);
            }
            if (updateListener != null) {
                animation.setListener(updateListenerWrapper);
            }
            // viewRef may yield null, and such an animation is then skipped without error.
            Object obj2 = animation.viewRef.get();
            if (obj2 != null) {
                ((View) obj2).animate().start();
            }
        }
        started = true;
    }
}
