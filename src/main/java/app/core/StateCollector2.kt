/*
 * Detects a long press. It waits for a pointer down and ignores pointer types other than 1 and 3,
 * then waits up to the press timeout. If the timeout fires, it launches press feedback in the
 * given scope and consumes the matching up event. The press state is reset to false in every
 * outcome, including cancellation.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class RegWatchersWithLifecycle(
    private val scope: CoroutineScope,
    private val pressHandler: PressHandler
) {

    suspend operator fun invoke(pointerScope: PointerScope) {
        // The press state starts false; PressFeedbackAction receives it, and the finally block
        // always resets it.
        val observableStateFlow = StateHolders.create(false)
        val timeout = pointerScope.config().pressTimeoutMillis()
        val pass = PointerPass.Initial
        val down = PointerGestures.awaitDown(pointerScope, 1)
        val type = down.type
        // 只处理类型为 1 或 3 的指针
        if (type != 1 && type != 3) {
            return
        }
        try {
            try {
                pointerScope.withTimeout(timeout, TimeoutWaitAction(pass, null))
            } catch (e: PointerTimeoutException) {
                // 超时后启动按压处理并等待抬起
                StartupPerformanceTracker.launch(scope, null, PressFeedbackAction(observableStateFlow, pressHandler, null), 1)
                val up = PointerGestures.awaitUp(pointerScope, pass)
                // The up event may be null, in which case nothing is consumed.
                up?.consume()
            }
        } finally {
            (observableStateFlow as StateHolderImpl).updateState(null, false)
        }
    }
}
