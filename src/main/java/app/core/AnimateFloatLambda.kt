package app.core

import kotlinx.coroutines.CoroutineScope

// Animates the state's value to the target, picking the spec from the state's flag
class AnimateFloatLambda(
    private val state: AnimatedValueState,
    private val targetValue: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val animationState = state.animatable ?: return
        val targetValueBoxed: Float = targetValue
        val animationSpec = if (state.isExpanded) androidx.compose.material3.a.f else androidx.compose.material3.a.g
        animationState.animateTo(targetValueBoxed, animationSpec)
    }
}
