/*
 * Collects flow with a CollectLoop whose handlers are all built around repository, as a two-state
 * coroutine body. State 0 wires the handlers and starts LoopRunner.runEach, while state 1 only
 * checks the resume result and finishes with Unit. No receiver is kept, because create ignores the
 * scope value.
 */
package app.core

/** Runs the collect loop on [flow] with callbacks bound to [repository]. */
class ScopedCoroutine(val flow: StateFlow2, val repository: TaskRepository, completion: ContinuationHandle?) : SuspendBlock(2, completion), TwoArgFunction {
    var label = 0

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        return ScopedCoroutine(flow, repository, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope2?, p2 as ContinuationHandle) as ScopedCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val state = label
        val unit = UnitValue.INSTANCE
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Checks.throwOnFailure(result)
            return unit
        }
        Checks.throwOnFailure(result)
        label = 1
        val repository = this.repository
        // Each wrapper pairs repository with an integer selector. firstAction and secondAction
        // differ only in selector 0 versus 1, and they reach the loop through different slots:
        // firstAction through ActionAdapter and secondAction directly.
        val callback = RepositoryCallback(repository, 0)
        val firstAction = RepositoryAction(repository, 0)
        val secondAction = RepositoryAction(repository, 1)
        val handler = RepositoryHandler(repository, 8)
        GestureConstants.defaultValue
        val callbackAdapter = CallbackAdapter(callback, 1)
        val actionAdapter = ActionAdapter(firstAction, 13)
        val noOp = NoOpCallbacks.INSTANCE
        val loopState = LoopState()
        // Compared with CancellableLaunchCoroutine, this loop gets NoOpCallbacks in the slot where
        // that class passes its gate, and null where it passes the owner's interactions.
        val loop = CollectLoop(noOp, loopState, null, callbackAdapter, handler, secondAction, actionAdapter, null)
        var outcome = LoopRunner.runEach(flow, loop, this)
        if (outcome != suspended) {
            outcome = unit
        }
        if (outcome != suspended) {
            outcome = unit
        }
        // Any outcome that is not the suspend marker collapses to Unit, so the loop's own return
        // value is never passed on.
        if ((if (outcome != suspended) unit else outcome) == suspended) {
            return suspended
        }
        return unit
    }
}
