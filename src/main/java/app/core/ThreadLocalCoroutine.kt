/*
 * Runs block under a context built from the scope's interceptor, a TransactionMarker and a
 * ThreadLocalValue tied to the owner's transactionThreadLocal, then passes the outcome to launcher
 * through resumeWith. State 0 builds the context and calls runWithContext, and state 1 receives
 * the outcome after that call suspended. In both paths launcher is resumed once and Unit is
 * returned to the caller.
 */
package app.core

/**
 * Runs [block] on the scope's interceptor with a transaction marker bound to the owner's
 * thread-local, then resumes [launcher] with the outcome.
 */
class ThreadLocalCoroutine(
    val owner: DatabaseProvider,
    val launcher: CoLauncher,
    val block: TransactionBlock,
    completion: ContinuationHandle?
) : SuspendBlock(2, completion), TwoArgFunction {
    var label = 0
    var receiver: Any? = null

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val coroutine = ThreadLocalCoroutine(owner, launcher, block, completion)
        coroutine.receiver = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope2?, p2 as ContinuationHandle) as ThreadLocalCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val state = label
        var outcome = result
        val continuation: ContinuationHandle
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            continuation = receiver as ContinuationHandle
            Checks.throwOnFailure(outcome)
        } else {
            Checks.throwOnFailure(outcome)
            // The scope must carry an element under InterceptorKey; without one, the !! throws
            // NullPointerException before anything runs.
            val element = (receiver as CoroutineScope2).context().get(InterceptorKey.INSTANCE)!!
            val interceptor = element as Interceptor
            val marker = TransactionMarker(interceptor)
            val threadLocal = owner.transactionThreadLocal
            // The thread-local value is keyed by the identity hash of this marker instance, tying
            // the bound value to the marker placed in the same context.
            val markerId: Int = System.identityHashCode(marker)
            val threadLocalValue = ThreadLocalValue(markerId, threadLocal)
            val context = ContextUtils.combine(interceptor as ContextElementBase, marker).plus(threadLocalValue)
            continuation = launcher
            // launcher is kept in receiver, which the scope no longer needs, so a state-1 resume
            // can read it back from there.
            receiver = continuation
            label = 1
            outcome = CoroutineBuilders.runWithContext(context, block, this)
            if (outcome == suspended) {
                return suspended
            }
        }
        // A failed result has already thrown in throwOnFailure, so launcher is resumed only with
        // the value block produced.
        continuation.resumeWith(outcome)
        return UnitValue.INSTANCE
    }
}
