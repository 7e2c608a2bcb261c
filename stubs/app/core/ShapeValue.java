// Stands in for Lottie's Keyframe<PointF> under another name: a static (not animated) point, the served Keyframe.
package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

public class ShapeValue extends Keyframe<PointF> {
    public ShapeValue(PointF value) {
        super(value);
    }
}
