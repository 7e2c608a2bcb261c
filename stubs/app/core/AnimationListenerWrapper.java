// Stands in for AppCompat's listener of an animation group: the group's listener hears one start, and one end once
// every animation of the group has ended.
package app.core;

import android.view.View;

public final class AnimationListenerWrapper extends AnimatorListenerBase {
    public final AnimationGroup group;
    public boolean startNotified;
    public int endCount;

    public AnimationListenerWrapper(AnimationGroup group) {
        this.group = group;
    }

    @Override
    public void onAnimationStart() {
        if (startNotified) {
            return;
        }
        startNotified = true;
        if (group.updateListener != null) {
            group.updateListener.onAnimationStart();
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        endCount++;
        if (endCount == group.animations.size()) {
            if (group.updateListener != null) {
                group.updateListener.onAnimationEnd(null);
            }
            endCount = 0;
            startNotified = false;
            group.started = false;
        }
    }
}
