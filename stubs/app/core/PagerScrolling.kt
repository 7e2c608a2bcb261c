// Compose's scroll scope, float animation spec and animate(...) under the names the lowered page-scroll body uses,
// with the pager's first visible page (PagerPosition) and the scroll step that animation drives (ScrollStep).
package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollScope

typealias PageScrollScope = ScrollScope

typealias AnimSpec = AnimationSpec<Float>

class PagerPosition(@JvmField val currentIndex: Int)

/** Scrolls the scope by each step of the animated value, adding what it consumed to [previousValue] (0 when unset). */
class ScrollStep(private val previousValue: FloatHolder, private val scope: PageScrollScope) : (Float, Float) -> Unit {
    override fun invoke(currentValue: Float, velocity: Float) {
        val previous = previousValue.value ?: 0f
        previousValue.value = previous + scope.scrollBy(currentValue - previous)
    }
}

/** androidx.compose.animation.core.animate(initialValue, targetValue, initialVelocity, animationSpec, block). */
suspend fun animateFloat(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: AnimSpec, block: (Float, Float) -> Unit) =
    androidx.compose.animation.core.animate(initialValue, targetValue, initialVelocity, animationSpec, block)
