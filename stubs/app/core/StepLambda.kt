// The per-frame block that FlingContinuation hands Compose's animate() (case 5: foundation's semanticsScrollBy
// step): each frame scrolls by the change since the last frame and adds what the scope consumed to host.
package app.core

class StepLambda(
    @JvmField val host: FloatHolder,
    @JvmField val provider: EventTarget,
    @JvmField val scope: ProgressScope,
    @JvmField val kind: Int
) : (Float, Float) -> Unit {
    override fun invoke(currentValue: Float, velocity: Float) {
        val delta = currentValue - host.value
        val offset = provider.toOffset(provider.reverseIfNeeded(delta))
        // NestedScrollSource.UserInput is 1.
        val consumed = provider.reverseIfNeeded(provider.toFloat(scope.scrollBy(offset, 1)))
        host.value = host.value + consumed
    }
}
