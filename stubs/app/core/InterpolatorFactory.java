// Stands in for androidx.core's PathInterpolatorCompat: a cubic Bezier interpolator.
package app.core;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

public final class InterpolatorFactory {
    private InterpolatorFactory() {
    }

    public static TimeInterpolator create(float x1, float y1, float x2, float y2) {
        return new PathInterpolator(x1, y1, x2, y2);
    }
}
