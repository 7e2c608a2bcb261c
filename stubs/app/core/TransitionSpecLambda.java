// Crossfade's transitionSpec lambda ({ animationSpec }): given the transition's segment, gives the provider's spec.
package app.core;

import kotlin.jvm.functions.Function3;

public final class TransitionSpecLambda implements Function3<Object, Object, Object, Object> {
    public final AnimationSpecProvider provider;
    public final int kind;

    public TransitionSpecLambda(AnimationSpecProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object segment, Object composer, Object changed) {
        return provider;
    }
}
