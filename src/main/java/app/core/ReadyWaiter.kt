/*
 * Adapts a suspending call to the raw (scope, continuation) function shape. invoke starts run
 * directly on the given continuation without interception. It returns either run's result or the
 * suspension marker. run waits on the view's bounds-updates accessibility event loop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ReadyWaiter(
    private val owner: androidx.compose.ui.platform.AndroidComposeView
) : (Any?, kotlin.coroutines.Continuation<Unit>) -> Any? {
    /** WrappedComposition's content lambda (SlotContentLambda) builds it over its state as LaunchedEffect's block. */
    constructor(state: WindowState, completion: kotlin.coroutines.Continuation<*>?) : this(state.view as androidx.compose.ui.platform.AndroidComposeView)

    /**
     * If run suspends, completion is resumed when it finishes.
     */
    override fun invoke(scope: Any?, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        owner.boundsUpdatesAccessibilityEventLoop()
    }
}
