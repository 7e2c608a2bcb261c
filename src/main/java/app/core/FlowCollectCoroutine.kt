/*
 * Yields every element of phase, in order, into the YieldScope receiver as a restricted two-state
 * coroutine body. State 0 starts yieldAll, and state 1 hands back its result after a suspension.
 */
package app.core

/** Restricted suspend block that yields everything from [phase] into its scope. */
class FlowCollectCoroutine(val phase: Sequence<Any?>, completion: ContinuationHandle?) : RestrictedSuspendBlock(2, completion), TwoArgFunction {
    var label = 0
    var receiver: Any? = null

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val coroutine = FlowCollectCoroutine(phase, completion)
        coroutine.receiver = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as YieldScope?, p2 as ContinuationHandle) as FlowCollectCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Checks.throwOnFailure(result)
            // After a suspended yieldAll, the resume result passes the failure check and is
            // returned unchanged.
            return result
        }
        Checks.throwOnFailure(result)
        val scope = receiver as YieldScope
        // Moved to 1 before yieldAll so that a suspension resumes into the check-and-return branch
        // rather than yielding the sequence a second time.
        label = 1
        val outcome = YieldHelpers.yieldAll(scope, phase, this)
        if (outcome == suspended) {
            return suspended
        }
        return outcome
    }
}
