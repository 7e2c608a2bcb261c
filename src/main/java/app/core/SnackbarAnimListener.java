/*
 * Animator listener whose kind chooses its reaction. On end, kinds 0 and 2 report the snackbar
 * hidden, and kind 1 and any other kind report it shown. On start, kind 1 fades the message (and
 * the action, if visible) in, kind 2 fades them out, and other kinds do nothing extra. Both
 * constructors store the same two fields; the three-argument form ignores its middle argument.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class SnackbarAnimListener extends AnimatorListenerAdapter {
   public final int kind;
   public final SnackbarHost layout;

   public SnackbarAnimListener(SnackbarHost layout, int kind) {
      this.kind = kind;
      this.layout = layout;
   }

   public SnackbarAnimListener(SnackbarHost layout, int ignored, int kind) {
      this.kind = kind;
      this.layout = layout;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      switch (this.kind) {
         case 0:
            this.layout.onHidden();
            return;
         case 1:
            this.layout.onShown();
            return;
         case 2:
            this.layout.onHidden();
            return;
         default:
            this.layout.onShown();
            return;
      }
   }

   @Override
   public void onAnimationStart(Animator animator) {
      switch (this.kind) {
         case 1: {
            // Fade the message and action in at the end of the show animation.
            int totalTime = layout.animationDuration;
            int fadeTime = layout.fadeInDuration;

            SnackbarContentLayout content = layout.contentLayout;

            content.b.setAlpha(0f);
            // The fade-in is delayed so it ends with the show animation; for example,
            // animationDuration 250 and fadeInDuration 180 give a 70 ms delay.
            long delay = totalTime - fadeTime;
            TimeInterpolator interpolator = content.o;

            content.b.animate().alpha(1f).setDuration(fadeTime).setInterpolator(interpolator).setStartDelay(delay).start();

            // The action view is animated only when visible, so a hidden action keeps its alpha.
            if (content.n.getVisibility() == View.VISIBLE) {
               content.n.setAlpha(0f);
               content.n.animate().alpha(1f).setDuration(fadeTime).setInterpolator(interpolator).setStartDelay(delay).start();
            }
            return;
         }
         case 2: {
            // Fade the message and action out right away.
            SnackbarContentLayout content = layout.contentLayout;

            content.b.setAlpha(1f);
            long fadeTime = layout.fadeOutDuration;
            TimeInterpolator interpolator = content.o;
            // A zero start delay replaces any delay left on the same view's animator by an earlier
            // fade-in, so the fade-out starts at once.
            long delay = 0;

            ViewPropertyAnimator messageAnimator = content.b.animate().alpha(0f).setDuration(fadeTime).setInterpolator(interpolator);
            messageAnimator.setStartDelay(delay).start();

            if (content.n.getVisibility() == View.VISIBLE) {
               content.n.setAlpha(1f);
               content.n.animate().alpha(0f).setDuration(fadeTime).setInterpolator(interpolator).setStartDelay(delay).start();
            }
            return;
         }
         default:
            super.onAnimationStart(animator);
            return;
      }
   }
}
