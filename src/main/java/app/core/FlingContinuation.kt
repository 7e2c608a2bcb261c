/*
 * Animates a float from 0 to the target that provider derives from delayMillis, at zero starting
 * velocity, passing each frame to a StepLambda.
 */
package app.core

import androidx.compose.animation.core.animate

class FlingContinuation(
    val provider: EventTarget,
    val delayMillis: Long,
    val host: FloatHolder,
) : suspend (ProgressScope) -> Unit {
    override suspend fun invoke(scope: ProgressScope) {
        val f = provider.toFloat(delayMillis)
        val i = StepLambda(host, provider, scope, 5)
        animate(0f, f, 0f, Flows.defaultSpec(7, null), i)
    }
}
