// Stands in for Compose animation-core's AnimationSpec<Float> under a shrunk name (the spec a BringIntoViewSpec scrolls with).
package app.core;

public interface DecaySpec {
    /** The real spec. */
    androidx.compose.animation.core.AnimationSpec<Float> getAnimationSpec();
}
