// Stands in for Lottie's AnimatableFloatValue under another name: it is the served class, over the same keyframes.
package app.core;

import java.util.List;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

public class FloatValue extends AnimatableFloatValue {
    public FloatValue(List keyframes) {
        super(keyframes);
    }
}
