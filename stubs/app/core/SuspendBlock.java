// Kotlin's SuspendLambda under another name: the base of the lowered suspend lambdas (see k41, a JobHandle for the
// job it runs in; the copies of kotlinx's flow checks walk a coroutine's parents through parentHandle).
package app.core;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends k41 {
    /** The handle to the parent job (JobSupport's parentHandle), when a parent has attached one. */
    public volatile ParentHandle parentHandle;

    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** A suspend function's frame (Kotlin's ContinuationImpl), which takes only its caller's continuation. */
    public SuspendBlock(Continuation<Object> completion) {
        super(1, completion);
    }
}
