// Stands in for Lottie's AnimatableValue<PointF, PointF> under another name: an animatable position.
package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatableValue;

public interface PointValue extends AnimatableValue<PointF, PointF> {
}
