// Stands in for Compose animation's AnimationSpec as the lowered spring spec implements it: create is vectorize(converter).
package app.core;

public interface CoroutineScopeType {
    BoundResult create(ContextHolder converter);
}
