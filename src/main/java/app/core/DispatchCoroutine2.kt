/*
 * Runs a three-argument suspending function once, as a two-state resumable step. It passes the
 * loader holder, a Timestamp2 built from the state holder's current value, and itself as the
 * continuation. Label 0 makes the call and returns the suspension marker if the function suspends.
 * Label 1 handles the later resume: it rethrows any failure, and otherwise the step finishes with
 * Unit.
 */
package app.core

class DispatchCoroutine2(
    function: SuspendFunction3<Any?, Any?, Any?, Any?>,
    val source: LoaderHolder,
    val transform: LocalStateHolder,
    continuation: Continuation2?,
) : SuspendLambda(2, continuation),
    SuspendFunction2<Any?, Any?, Any?> {

    var label: Int = 0

    val function: SuspendLambda = function as SuspendLambda

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        // The value argument is ignored, and each new instance starts at label 0 with the same
        // function, source and transform.
        return DispatchCoroutine2(this.function as SuspendFunction3<Any?, Any?, Any?, Any?>, source, transform, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope2, p2 as Continuation2) as DispatchCoroutine2).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val sb = CoroutineSingletons.COROUTINE_SUSPENDED
        val a = Unit
        val label = this.label
        if (label == 0) {
            Intrinsics.throwOnFailure(result)
            val holder = transform
            // The timestamp is read when the step first runs, not when the coroutine is created.
            val timestamp = Timestamp2(holder.value)
            // The label is set before the call so that a resume after suspension enters the label
            // 1 branch instead of calling the function again.
            this.label = 1
            if ((this.function as SuspendFunction3<Any?, Any?, Any?, Any?>).invoke(source, timestamp, this) == sb) {
                return sb
            }
        } else if (label == 1) {
            Intrinsics.throwOnFailure(result)
        } else {
            // Any other label means a resume arrived without a prior invoke.
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return a
    }
}
