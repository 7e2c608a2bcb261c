/*
 * Suspending block that marks a dialog state visible and then waits. On its first run (label 0) it
 * sets owner.uiState.visible to true, stores a cancellable waiter in owner.continuation and
 * suspends unless the waiter already has a result. Resuming that stored waiter brings it back at
 * label 1, where a failed result is rethrown and otherwise Unit is returned. Any other label
 * throws.
 */
package app.core

class FlagUpdateContinuation(
    val owner: AwaitingDialogState,
    completion: Continuation2?
) : SuspendLambda2(1, completion), OneArgFunction {
    var label = 0

    override fun create(completion: Continuation2): Continuation2 =
        FlagUpdateContinuation(owner, completion)

    override fun invoke(completion: Any?): Any? =
        (create(completion as Continuation2) as FlagUpdateContinuation).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            RuntimeHelpers.throwOnFailure(result)
            val owner1 = owner
            label = 1
            // The waiter wraps the intercepted continuation of this block, so resuming it
            // continues this block on its dispatcher.
            val cont = CancellableWaiter(1, ContinuationUtils.intercepted(this))
            cont.initCancellability()
            owner1.uiState.visible.setValue(true)
            owner1.continuation = cont
            return if (cont.getResult() === CoroutineSingletons.COROUTINE_SUSPENDED) {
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
