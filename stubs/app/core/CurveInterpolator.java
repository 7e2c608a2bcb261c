// Stands in for the interpolators that Material's motion code builds under one shrunk name: kind 1 is
// FastOutSlowInInterpolator (MaterialBackHelper's slide-off), the served one.
package app.core;

import android.animation.TimeInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class CurveInterpolator implements TimeInterpolator {
    public final int kind;
    private final TimeInterpolator curve = new FastOutSlowInInterpolator();

    public CurveInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float input) {
        return this.curve.getInterpolation(input);
    }
}
