/*
 * Animates one axis of targetState. It takes a target width or height from Dimensions for the
 * duration, following the animator's direction, runs the animatable toward it, and then writes the
 * result into that axis only.
 */
package app.core

class ThemeAnimationCoroutine(
    private val animator: ThemeAnimator,
    private val targetState: AnimatedValue,
    private val durationMillis: Long,
    ) {

    suspend fun run(scope: ProgressScope) {
        val request = AnimationRequest(animator, scope)
        Dimensions.let {
            // start is read before animate runs, so the other axis keeps the value it had at that
            // moment.
            val start = targetState.value
            val direction = animator.direction
            val target = if (direction == Direction.Horizontal) {
                Dimensions.widthOf(durationMillis)
            } else {
                Dimensions.heightOf(durationMillis)
            }

            val remaining = animator.animatable.animate(request, animator.toFloat(target))
            val newValue = animator.toFloat(remaining)

            // Only the component along the current direction is replaced
            targetState.value = if (animator.direction == Direction.Horizontal) {
                it.lerp(start, x = newValue)
            } else {
                it.lerp(start, y = newValue)
            }
        }
    }
}
