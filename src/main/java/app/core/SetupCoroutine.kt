/*
 * Calls repository.prepare for the secondary product id and then for the primary one, both with
 * the source "setup", as a three-state coroutine body. The primary call starts only after the
 * secondary one has finished, whether it returned at once or resumed later. State 2 marks that
 * both calls have been issued.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

/** Prepares the secondary and then the primary product id with the "setup" source. */
class SetupCoroutine(val repository: ViewModelHolder, completion: ContinuationHandle?) : SuspendBlock(2, completion), TwoArgFunction {
    var label = 0

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        return SetupCoroutine(repository, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as ContinuationHandle) as SetupCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val state = label
        val repository = this.repository
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Checks.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            // State 1 resumes after the secondary prepare suspended; it then falls through to the
            // primary prepare below.
            Checks.throwOnFailure(result)
        } else {
            Checks.throwOnFailure(result)
            // ProductConfig.current() is read separately for each call, so the primary id comes
            // from the configuration current at the second step.
            val billingProduct = ProductConfig.current().secondaryId
            label = 1
            if (repository.prepare(billingProduct, "setup", this) == suspended) {
                return suspended
            }
        }
        val billingInApp = ProductConfig.current().primaryId
        // Set before the second call, so a resume after it suspends only checks the result and
        // finishes.
        label = 2
        if (repository.prepare(billingInApp, "setup", this) == suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }
}
