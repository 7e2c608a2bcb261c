/*
 * One ValueAnimator listener serves four kinds of target, and kind picks which one: 0 updates a
 * DrawerLayout's scrim color, 1 sets a view's alpha, 2 updates a CacheKey, and any other value
 * drives a SwitchDrawable. The constructor's target must have the type that kind casts to, or
 * every update throws ClassCastException.
 */
package app.core;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                // The scrim uses the animator's fraction rather than its animated value, shaped
                // through Interpolators.scrimCurve before it becomes the alpha given to
                // ColorMixer.withAlpha.
                float fraction = valueAnimator.getAnimatedFraction();
                // -1728053248 is 0x99000000, a translucent black scrim
                ((DrawerLayout) this.target).setScrimColor(ColorMixer.withAlpha(-1728053248, Lerp.interpolate(fraction, Interpolators.scrimCurve, 0)));
                break;
            case 1:
                AlphaHolder alphaHolder = (AlphaHolder) this.target;
                alphaHolder.getClass();
                alphaHolder.view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                break;
            case 2:
                CacheKey cacheKey = (CacheKey) this.target;
                AnimatableMode animatableMode = cacheKey.animatableMode;
                // A null mode counts as AUTOMATIC, so only an explicit ENABLED invalidates. Any
                // other mode sends the progress animator's absolute value to the change notifier,
                // and nothing happens when there is no notifier.
                if (animatableMode == null) {
                    animatableMode = AnimatableMode.AUTOMATIC;
                }
                if (animatableMode == AnimatableMode.ENABLED) {
                    cacheKey.invalidateSelf();
                    break;
                } else {
                    ChangeNotifier changeNotifier = cacheKey.changeNotifier;
                    if (changeNotifier != null) {
                        changeNotifier.setProgress(cacheKey.progressAnimator.absoluteValue());
                        break;
                    }
                }
                break;
            default:
                SwitchDrawable switchDrawable = (SwitchDrawable) this.target;
                switchDrawable.getClass();
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The float value is scaled to an int alpha by truncation, so 0.5 gives 127.5,
                // which becomes 127.
                switchDrawable.overlay.setAlpha((int) (255.0f * floatValue));
                switchDrawable.progress = floatValue;
                break;
        }
    }
}
