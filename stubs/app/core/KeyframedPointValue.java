// Stands in for Lottie's AnimatablePathValue under another name: it is the served class, over the same keyframes.
package app.core;

import java.util.List;

import com.airbnb.lottie.model.animatable.AnimatablePathValue;

public class KeyframedPointValue extends AnimatablePathValue implements PointValue {
    public KeyframedPointValue(List keyframes) {
        super(keyframes);
    }
}
