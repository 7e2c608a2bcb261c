// Stands in for Lottie's PathKeyframe under another name: it is the served class.
package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import com.airbnb.lottie.value.Keyframe;

public class ShapeEntry extends PathKeyframe {
    public ShapeEntry(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe);
    }
}
