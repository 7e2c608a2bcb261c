// Compose animation-core's DecayAnimationSpecImpl (kept internal there) under its shrunk name: hands on to the
// library's decay spec of floats generated from the given float decay spec.
package app.core;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.animation.core.FloatDecayAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDecayAnimationSpec;

public class uG implements DecayAnimationSpec<Float> {
    private final DecayAnimationSpec<Float> spec;

    public uG(FloatDecayAnimationSpec floatDecaySpec) {
        this.spec = DecayAnimationSpecKt.generateDecayAnimationSpec(floatDecaySpec);
    }

    @Override
    public <V extends AnimationVector> VectorizedDecayAnimationSpec<V> vectorize(TwoWayConverter<Float, V> typeConverter) {
        return spec.vectorize(typeConverter);
    }
}
