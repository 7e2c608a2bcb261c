/*
 * Two-argument suspending block that runs flow.run once. Label 0 starts the call and passes on the
 * suspended marker if run suspends. Label 1 is the resume, which rethrows a failed result and
 * otherwise returns Unit.
 */
package app.core

class ScopeRunContinuation(
    val flow: FlowRunner,
    completion: Continuation2?
) : SuspendLambda2(2, completion), SuspendFunction2<Any?, Any?, Any?> {
    var label = 0

    /**
     * Only flow is copied, so the value argument is dropped and each invoke starts a fresh
     * instance at label 0.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 =
        ScopeRunContinuation(this.flow, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation2) as ScopeRunContinuation).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            RuntimeHelpers.throwOnFailure(result)
            label = 1
            return if (flow.run(this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                CoroutineSingletons.COROUTINE_SUSPENDED
            } else {
                UnitValue.INSTANCE
            }
        }
        if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        RuntimeHelpers.throwOnFailure(result)
        return UnitValue.INSTANCE
    }
}
