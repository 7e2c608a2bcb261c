// Material's BaseTransientBottomBar under the name that the copy of its slide and fade listeners (SnackbarAnimListener)
// gives it: its durations (animationSlideDuration, animationFadeInDuration, animationFadeOutDuration), its content
// layout and its onViewShown/onViewHidden, which the served bar keeps private or package-private, reached by their
// real names through PrivateFields.
package app.core;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarHost {
    private static final Class<?> BAR = BaseTransientBottomBar.class;

    public final BaseTransientBottomBar<?> bar;
    public final int animationDuration;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public final SnackbarContentLayout contentLayout;
    /** The event onViewHidden reports; the bar's own hide path passes the event it was dismissed with. */
    public int dismissEvent = BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL;

    public SnackbarHost(BaseTransientBottomBar<?> bar) {
        this.bar = bar;
        this.animationDuration = (Integer) PrivateFields.get(bar, BAR, "animationSlideDuration");
        this.fadeInDuration = (Integer) PrivateFields.get(bar, BAR, "animationFadeInDuration");
        this.fadeOutDuration = (Integer) PrivateFields.get(bar, BAR, "animationFadeOutDuration");
        this.contentLayout = new SnackbarContentLayout((com.google.android.material.snackbar.SnackbarContentLayout) PrivateFields.get(bar, BAR, "contentViewCallback"));
    }

    public void onShown() {
        PrivateFields.call(bar, BAR, "onViewShown", new Class<?>[0]);
    }

    public void onHidden() {
        PrivateFields.call(bar, BAR, "onViewHidden", new Class<?>[] {int.class}, dismissEvent);
    }
}
