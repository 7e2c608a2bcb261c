package app.core

import pixie.clear.todo.ui.home.HomeActivity

class HomeActivityJob(
    val source: RepositoryHolder,
    val activity: HomeActivity,
    continuation: Continuation2?,
) : SuspendLambda(2, continuation),
    SuspendFunction2<Any?, Any?, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        return HomeActivityJob(source, activity, completion)
    }

    /**
     * The body is started, but the caller always gets COROUTINE_SUSPENDED whatever invokeSuspend
     * returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as CoroutineScope2, p2 as Continuation2) as HomeActivityJob).invokeSuspend(Unit)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val sb = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Intrinsics.throwOnFailure(result)
            // Collecting the state never completes normally
            throw UnreachableException(7)
        }
        Intrinsics.throwOnFailure(result)
        val repository = source
        val collector = StateFlowHolder(activity, 7)
        // The label is set before collecting so that any resume lands in the label-1 branch.
        this.label = 1
        (repository.state as SharedStateFlow).collect(collector, this)
        return sb
    }
}
