// Compose animation's Crossfade animationSpec, as its item's alpha animation takes it: the spec for the animated value.
package app.core;

public interface AnimationSpecProvider extends CoroutineScopeType {
}
