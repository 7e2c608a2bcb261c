// Compose animation-core's InfiniteTransition.TransitionAnimationState under its shrunk name: one animation of an
// infinite transition, as the transition's frame loop (VisibilityLoop) drives it.
package app.core;

public interface N70 {
    boolean isFinished();

    /** Back to the start, for a new start time. */
    void reset();

    /** Straight to the end value (a zero duration scale). */
    void skipToEnd();

    void onPlayTimeChanged(long playTimeNanos);
}
