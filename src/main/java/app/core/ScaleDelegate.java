/*
 * Gives density and font scale by reading a swappable ScaleSource each time. It also keeps the
 * most recently created scale animation.
 */
package app.core;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class ScaleDelegate implements Density {

    public ScaleSource delegate = BoardTaskMapper.DEFAULT;
    public ScaleAnimation animation;

    /**
     * Each read calls delegate.current(), so replacing the delegate takes effect on the next read.
     */
    @Override
    public final float getDensity() {
        return this.delegate.current().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.current().getFontScale();
    }

    /**
     * Each call replaces the stored animation with the new one.
     */
    public final ScaleAnimation newAnimation(Function1 function1) {
        ScaleAnimation em = new ScaleAnimation();
        em.block = function1;
        this.animation = em;
        return em;
    }
}
