// Stands in for Lottie's AnimatableSplitDimensionPathValue under another name: it is the served class (x and y
// animated apart).
package app.core;

import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;

public class SplitPointValue extends AnimatableSplitDimensionPathValue implements PointValue {
    public SplitPointValue(FloatValue x, FloatValue y) {
        super(x, y);
    }
}
