/*
 * Maps a ValueSource's runtime type to one of four padding sizes and drives animatable toward that
 * size. animateTo animates through PaddingAnimation, while animateToCurrent resolves the stored
 * target again and emits the size directly.
 */
package app.core

class PaddingAnimator(
    var defaultSize: Float,
    var topSize: Float,
    var endSize: Float,
    var bottomSize: Float
) {

    private var target: ValueSource? = null

    private val animatable = TaskRepository2(PaddingSize(defaultSize), DefaultContext.converter)

    private var lastTarget: ValueSource? = null

    suspend fun animateTo(target: ValueSource) {
        this.target = target
        try {
            val value =
                when (target) {
                    is TopSource -> topSize
                    is Payload -> endSize
                    is SourceBase -> bottomSize
                    else -> defaultSize
                }
            // When the sizes already match, no animation runs, but finally still records
            // lastTarget.
            if (!PaddingSize.isSame(animatable.sizes.value.value, value)) {
                PaddingAnimation.animate(animatable, value, lastTarget, target)
            }
        } finally {
            // Runs even if the animation is cancelled or throws, so the next call sees this target
            // as the previous one.
            lastTarget = target
        }
    }


    /**
     * A null target, before any animateTo, resolves to defaultSize; this lets edits to the size
     * fields take effect without a new target.
     */
    suspend fun animateToCurrent() {
        val value =
            when (target) {
                is TopSource -> topSize
                is Payload -> endSize
                is SourceBase -> bottomSize
                else -> defaultSize
            }
        if (PaddingSize.isSame(animatable.sizes.value.value, value)) {
            return
        }
        try {
            animatable.emitSize(PaddingSize(value))
        } finally {
            lastTarget = target
        }
    }
}
