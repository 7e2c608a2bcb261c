/*
 * Adapts a one-argument suspend block to the two-argument form. The receiver scope is stored but
 * not passed on, and block is called with this instance as its continuation, so its result comes
 * back either directly or through state 1.
 */
package app.core

/** Suspend block that runs [block] and returns its result. */
class InvokeCoroutine(completion: ContinuationHandle?, block: OneArgFunction) : SuspendBlock(2, completion), TwoArgFunction {
    var label = 0
    var receiver: Any? = null
    /**
     * The cast runs at construction, so a OneArgFunction that is not a SuspendBlock fails here
     * with ClassCastException rather than when it is invoked.
     */
    val block: SuspendBlock = block as SuspendBlock

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val coroutine = InvokeCoroutine(completion, block as OneArgFunction)
        coroutine.receiver = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ReceiverScope?, p2 as ContinuationHandle) as InvokeCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Checks.throwOnFailure(result)
            return result
        }
        Checks.throwOnFailure(result)
        receiver as ReceiverScope?
        label = 1
        // If block suspends, its later result arrives through invokeSuspend in state 1 and is
        // returned as is.
        val outcome = (block as OneArgFunction).invoke(this)
        if (outcome == suspended) {
            return suspended
        }
        return outcome
    }
}
