// Stands in for Compose animation's AnimationSpec under a shrunk name: as the lowered spring spec implements it (create is
// vectorize(converter), ScaledBound) and as a transition runs it (a tween, CoroutineContextType, or a spring, BufferPolicy).
package app.core;

import androidx.compose.animation.core.FiniteAnimationSpec;

public interface CoroutineScopeType {
    default BoundResult create(ContextHolder converter) {
        throw new UnsupportedOperationException("only the lowered spring spec vectorizes");
    }

    /** The spec, for whatever value type the transition animates. */
    default <T> FiniteAnimationSpec<T> animationSpec() {
        throw new UnsupportedOperationException("only a transition's tween or spring gives its spec");
    }
}
